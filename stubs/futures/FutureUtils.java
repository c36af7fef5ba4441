// Stand-in for Guava's Futures.
package futures;

import concurrent.ListenableResult;

public final class FutureUtils {
    private FutureUtils() {
    }

    public static ListenableResult immediate(Object value) {
        return null;
    }
}
