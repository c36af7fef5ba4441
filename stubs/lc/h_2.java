// Stand-in for Kotlin's intrinsics (null-safe equals, shrunk name); lang.Checks holds it.
package lc;

public final class h_2 {
    public static boolean a(Object first, Object second) {
        return lang.Checks.equal(first, second);
    }
}
