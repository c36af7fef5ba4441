// Stand-in for CameraX camera-pipe's camera opener.
package session;

public interface Opener {
    /** An OpenAttempt, or the suspend marker. */
    Object open(String cameraId, OpenParams params, Object callback, ac.d_2<?> completion);
}
