/*
 * Implements CameraXConfig.Provider by returning the configuration passed to the constructor on
 * every call.
 */
package app.tasks;

import androidx.camera.core.CameraXConfig;

/** Supplies a fixed CameraX configuration. */
public final class CameraXConfigProvider implements CameraXConfig.Provider {
    public final CameraXConfig cameraXConfig;

    public CameraXConfigProvider(CameraXConfig cameraXConfig) {
        this.cameraXConfig = cameraXConfig;
    }

    @Override
    public final CameraXConfig getCameraXConfig() {
        return this.cameraXConfig;
    }
}
