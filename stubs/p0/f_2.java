// Stand-in for CameraX's Futures helper.
package p0;

public final class f_2 {
    public static void e(boolean cancel, com.google.common.util.concurrent.ListenableFuture future, androidx.concurrent.futures.CallbackToFutureAdapter.Completer completer, o0.a_2 executor) {
    }
}
