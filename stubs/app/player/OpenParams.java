// Stand-in for media3's PlayerMessage.
package app.player;

public class OpenParams {
    public Target target;
    public int type;
    public Object payload;

    public void markAsProcessed(boolean isDelivered) {
    }

    /** Stand-in for media3's PlayerMessage.Target. */
    public interface Target {
        void handleMessage(int messageType, Object message) throws PlaybackException;
    }
}
