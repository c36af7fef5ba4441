// Stand-in for Kotlin's string concatenation helper.
package p;

public final class b0_2 {
    public static String f(String first, String second, String third) {
        return first + second + third;
    }
}
