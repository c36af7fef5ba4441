// Stand-in for Kotlin's coerceIn.
package app.util;

public class MathUtils {
    public static double clamp(double value, double min, double max) {
        return value < min ? min : value > max ? max : value;
    }

    public static int clamp(int value, int min, int max) {
        return value < min ? min : value > max ? max : value;
    }

    public static int clampInt(int value, int min, int max) {
        return clamp(value, min, max);
    }
}
