// Stand-in for Flutter's KeyEventChannel.EventResponseHandler.
package embedding;

public interface KeyEventCallback {
    void onKeyEventHandled(boolean handled);
}
