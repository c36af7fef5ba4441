// Stand-in for CameraX camera-pipe's lock step, run through kotlinx.coroutines' Mutex.
package app.continuation;

public final class LockAction {
    public static final LockAction instance = new LockAction();

    private LockAction() {
    }
}
