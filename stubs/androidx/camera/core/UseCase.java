// Stand-in for CameraX core's UseCase (configs, bound camera, config merge, state notice).
package androidx.camera.core;

public class UseCase {
    public Object mExtendedConfig;
    public Object mUseCaseConfig;
    public Object mCurrentConfig;
    public Object mCameraConfig;

    public androidx.camera.core.impl.UseCaseConfig.Builder getUseCaseConfigBuilder(Object config) {
        return null;
    }

    public androidx.camera.core.impl.CameraInternal getCamera() {
        return null;
    }

    public Object mergeConfigs(Object cameraInfo, Object extendedConfig, Object defaultConfig) {
        return null;
    }

    public void I() {
    }
}
