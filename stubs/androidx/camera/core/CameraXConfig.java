// Stand-in for CameraX's CameraXConfig and CameraXConfig.Provider.
package androidx.camera.core;

public class CameraXConfig {
    public interface Provider {
        CameraXConfig getCameraXConfig();
    }
}
