// Stand-in for AndroidX core's RoundedCornerCompat.
package view;

import android.graphics.Point;

public class RoundedCornerInfo {
    public RoundedCornerInfo(int position, int radius, Point center) {
    }
}
