// Stand-in for Kotlin's intrinsics (null-safe equals).
package lc;

public final class h_2 {
    public static boolean a(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
