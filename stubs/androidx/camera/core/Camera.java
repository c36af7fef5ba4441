// Stand-in for CameraX's Camera (gives its CameraInfo).
package androidx.camera.core;

public class Camera {
    public CameraInfo getCameraInfo() {
        return null;
    }
}
