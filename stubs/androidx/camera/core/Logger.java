// Stand-in for CameraX's Logger.
package androidx.camera.core;

import android.util.Log;

/**
 * Logs without CameraX's level check.
 */
public class Logger {
    public static void error(String tag, String message) {
        Log.e(tag, message);
    }

    public static void w(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }
}
