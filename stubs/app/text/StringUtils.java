// Stand-in for Kotlin's Intrinsics.areEqual on strings.
package app.text;

public class StringUtils {
    public static boolean areEqual(String first, String second) {
        return lc.h_2.a(first, second);
    }
}
