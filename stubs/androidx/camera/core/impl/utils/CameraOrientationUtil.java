// Stand-in for CameraX core's CameraOrientationUtil.
package androidx.camera.core.impl.utils;

public class CameraOrientationUtil {
    public static int surfaceRotationToDegrees(int rotation) {
        return 0;
    }
}
