// Stand-in for Kotlin's failing rounding check (roundToLong on NaN).
package app.logging;

public class Logger2 {
    public static void error(String message) {
        throw new IllegalArgumentException(message);
    }
}
