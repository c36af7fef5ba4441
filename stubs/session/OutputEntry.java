// Stand-in for CameraX's SessionConfig.OutputConfig.
package session;

public class OutputEntry {
    public androidx.camera.core.impl.DeferrableSurface surface;
}
