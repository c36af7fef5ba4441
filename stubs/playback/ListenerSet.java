// Stand-in for media3's ListenerSet.
package playback;

public class ListenerSet {
    public void sendEvent(int eventFlag, Object event) {
    }

    public void release() {
    }
}
