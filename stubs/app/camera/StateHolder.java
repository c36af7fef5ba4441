// Stand-in for CameraX's state holder that delivers a cached result once.
package app.camera;

public class StateHolder {
    public final Object lock = new Object();
    public Object postedResult;
    public PendingResult cachedResult;

    public void deliver(PendingResult result) {
    }
}
