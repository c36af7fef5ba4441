// Stand-in for media3's Util.SDK_INT.
package common;

import android.os.Build;

public class Platform {
    public static final int apiLevel = Build.VERSION.SDK_INT;
}
