// Stand-in for Guava's Futures.
package futures;

import com.google.common.util.concurrent.ListenableFuture;

public final class FutureUtils {
    private FutureUtils() {
    }

    public static ListenableFuture immediate(Object value) {
        return null;
    }
}
