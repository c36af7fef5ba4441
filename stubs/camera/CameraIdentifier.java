// Stand-in for CameraX's CameraIdentifier.
package camera;

public class CameraIdentifier {
    public String id;
}
