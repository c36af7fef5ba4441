// Stand-in for CameraX's CameraIdentifier.
package androidx.camera.core;

public class CameraIdentifier {
    public String id;
}
