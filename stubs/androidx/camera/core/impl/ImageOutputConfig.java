// Stand-in for CameraX core's ImageOutputConfig.
package androidx.camera.core.impl;

/**
 * Options are bare objects, not CameraX Config.Option values.
 */
public interface ImageOutputConfig {
    Object OPTION_TARGET_ROTATION = new Object();
    Object OPTION_APP_TARGET_ROTATION = new Object();
    Object OPTION_TARGET_RESOLUTION = new Object();

    int getTargetRotation(int defaultRotation);

    Object retrieveOption(Object option, Object defaultValue);
}
