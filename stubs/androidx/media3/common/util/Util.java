// Stand-in for media3's Util.
package androidx.media3.common.util;

import android.os.Build;

public final class Util {
    // The device's API level.
    public static final int SDK_INT = Build.VERSION.SDK_INT;

    /**
     * Always 0 here, unlike media3, which binary searches the array.
     */
    public static int binarySearchCeil(long[] array, long value, boolean inclusive) {
        return 0;
    }

    public static long constrainValue(long value, long min, long max) {
        return Math.max(min, Math.min(value, max));
    }
}
