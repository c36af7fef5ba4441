// Stand-in for media3's Log.
package mediautil;

public class MediaLog {
    public static void log(String tag, String message) {
    }
}
