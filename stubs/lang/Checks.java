// Stand-in for Kotlin's Intrinsics (null-safe equals).
package lang;

public class Checks {
    public static boolean equal(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
