// Stand-in for CameraX core's UseCaseConfig.Builder.
package androidx.camera.core.impl;

public interface UseCaseConfig {
    interface Builder {
        Object getUseCaseConfig();
    }
}
