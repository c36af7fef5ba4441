// Stand-in for Kotlin's Intrinsics.areEqual.
package intrinsics;

public class Checks {
    public static boolean areEqual(Object first, Object second) {
        return lc.h_2.a(first, second);
    }
}
