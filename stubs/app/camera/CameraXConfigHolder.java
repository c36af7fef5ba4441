// Stand-in for CameraX's CameraXConfig.Provider.
package app.camera;

public interface CameraXConfigHolder {
    CameraXConfig getCameraXConfig();
}
