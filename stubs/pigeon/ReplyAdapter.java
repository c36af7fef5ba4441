// Stand-in for the Flutter in_app_purchase plugin's pigeon reply adapter.
package pigeon;

public final class ReplyAdapter {
    public final int kind;
    public final Object callback;

    public ReplyAdapter(int kind, Object callback) {
        this.kind = kind;
        this.callback = callback;
    }
}
