/*
 * Converts a platform BackEvent into the app's BackEventInfo and wraps two newer ActivityOptions
 * and Notification.Builder setters.
 */
package elnotro;

import android.app.ActivityOptions;
import android.app.Notification;
import android.os.Build;
import android.window.BackEvent;

import navigation.BackEventInfo;

public abstract class BackEventUtils {
    public static final BackEventInfo toBackEventInfo(BackEvent event) {
        float touchX = event.getTouchX();
        float touchY = event.getTouchY();
        float progress = event.getProgress();
        int swipeEdge = event.getSwipeEdge();
        // Frame time exists only from API 36; older levels report 0.
        long frameTimeMillis = Build.VERSION.SDK_INT >= 36 ? event.getFrameTimeMillis() : 0L;
        // The constructor takes swipe edge and progress before the touch coordinates, unlike the
        // order they are read in.
        return new BackEventInfo(swipeEdge, progress, touchX, touchY, frameTimeMillis);
    }
    public static void setAllowPassThroughOnTouchOutside(ActivityOptions options, boolean value) {
        options.setAllowPassThroughOnTouchOutside(value);
    }
    public static void clearShortCriticalText(Notification.Builder builder) {
        builder.setShortCriticalText(null);
    }
}
