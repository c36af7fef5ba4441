// Stand-in for media3's ListenerSet.Event.
package mediautil;

public interface ListenerEvent {
    void invoke(Object listener);
}
