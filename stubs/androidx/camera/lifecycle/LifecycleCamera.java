// Stand-in for CameraX's LifecycleCamera.
package androidx.camera.lifecycle;

public class LifecycleCamera {
}
