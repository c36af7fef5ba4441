// Stand-in for media3's Util.
package a3;

import android.os.Build;

public final class a0_2 {
    // The device's API level.
    public static final int a = Build.VERSION.SDK_INT;

    public static int b(long[] array, long value, boolean inclusive) {
        return 0;
    }
}
