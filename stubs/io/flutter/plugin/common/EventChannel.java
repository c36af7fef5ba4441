// Stand-in for Flutter's EventChannel.
package io.flutter.plugin.common;

public final class EventChannel {
    /**
     * Lacks Flutter's endOfStream.
     */
    public interface EventSink {
        void success(Object event);

        void error(String code, String message, Object details);
    }

    public interface StreamHandler {
        void onListen(Object arguments, EventSink events);

        void onCancel();
    }
}
