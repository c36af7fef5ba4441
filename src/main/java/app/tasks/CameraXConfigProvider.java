package app.tasks;

import app.camera.CameraXConfig;
import app.camera.CameraXConfigHolder;

/** Supplies a fixed CameraX configuration. */
public final class CameraXConfigProvider implements CameraXConfigHolder {
    /**
     * Returned unchanged on every call to getCameraXConfig().
     */
    public final CameraXConfig cameraXConfig;

    public CameraXConfigProvider(CameraXConfig cameraXConfig) {
        this.cameraXConfig = cameraXConfig;
    }

    @Override
    public final CameraXConfig getCameraXConfig() {
        return this.cameraXConfig;
    }
}
