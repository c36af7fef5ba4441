// Stand-in for CameraX's CameraState.
package camera;

public class CameraStatus {
}
