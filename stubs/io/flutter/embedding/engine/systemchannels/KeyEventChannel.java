// Stand-in for Flutter's KeyEventChannel.
package io.flutter.embedding.engine.systemchannels;

public class KeyEventChannel {
    public interface EventResponseHandler {
        /**
         * Flutter names this onFrameworkResponse.
         */
        void onKeyEventHandled(boolean handled);
    }
}
