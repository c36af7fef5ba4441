// Stand-in for CameraX's session state callback.
package camera;

public class SessionCallback {
}
