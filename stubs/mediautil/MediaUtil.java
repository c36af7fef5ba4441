// Stand-in for media3's Util.
package mediautil;

public class MediaUtil {
    public static long clamp(long value, long min, long max) {
        return Math.max(min, Math.min(value, max));
    }
}
