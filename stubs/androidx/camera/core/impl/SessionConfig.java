// Stand-in for CameraX's SessionConfig.OutputConfig.
package androidx.camera.core.impl;

public class SessionConfig {
    public static class OutputConfig {
        public DeferrableSurface surface;
    }
}
