// Stand-in for media3's Log.
package app.logging;

public class Log {
    public static void error(String tag, String message, Throwable throwable) {
        android.util.Log.e(tag, message, throwable);
    }
}
