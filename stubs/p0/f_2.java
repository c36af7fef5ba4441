// Stand-in for CameraX's Futures helper.
package p0;

public final class f_2 {
    public static void e(boolean cancel, b9.b_2 future, d1.h_2 completer, androidx.camera.core.impl.utils.executor.DirectExecutor executor) {
    }
}
