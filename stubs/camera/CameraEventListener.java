// Stand-in for a CameraX camera state listener.
package camera;

public interface CameraEventListener {
    void onEvent(CameraEvent event);
}
