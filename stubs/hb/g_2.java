// Stand-in for Flutter's EventChannel.EventSink.
package hb;

public interface g_2 {
    void success(Object event);

    void error(String code, String message, Object details);
}
