// Stand-in for CameraX's LifecycleCamera.
package app.tasks;

public class CameraHolder {
}
