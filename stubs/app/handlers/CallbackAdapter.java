// Stand-in for a Flutter plugin's multi-kind callback (kind 6 is an event channel's stream handler).
package app.handlers;

public final class CallbackAdapter implements io.flutter.plugin.common.EventChannel.StreamHandler {
    public final int kind;
    public final Object owner;

    public CallbackAdapter(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onListen(Object arguments, io.flutter.plugin.common.EventChannel.EventSink events) {
    }

    @Override
    public void onCancel() {
    }
}
