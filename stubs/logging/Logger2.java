// Stand-in for a log helper over android.util.Log.
package logging;

import android.util.Log;

public class Logger2 {
    public static void log(String message) {
        Log.w("Logger2", message);
    }

    public static void warn(String message) {
        Log.w("Logger2", message);
    }
}
