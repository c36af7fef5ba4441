// Stand-in for CameraX's Futures helper.
package p0;

public final class f_2 {
    /**
     * Does nothing; CameraX's propagates outcomes.
     */
    public static void e(boolean cancel, com.google.common.util.concurrent.ListenableFuture future, androidx.concurrent.futures.CallbackToFutureAdapter.Completer completer, androidx.camera.core.impl.utils.executor.DirectExecutor executor) {
    }
}
