// Stand-in for CameraX's SurfaceRequest.Result.
package camera;

public class SurfaceResult {
}
