// Stand-in for Kotlin's string concatenation helpers.
package app.core;

public class StringFormatter {
    /** Appends the value and the suffix, then returns the text. */
    public static String finish(StringBuilder builder, String value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String concat(String prefix, int value) {
        return prefix + value;
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    public static String concatNumber(String prefix, int value) {
        return prefix + value;
    }
}
