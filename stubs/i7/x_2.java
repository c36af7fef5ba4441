// Stand-in for Play services' Preconditions: f is checkNotEmpty.
package i7;

public final class x_2 {
    public static String f(String value, String message) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException(message);
        }
        return value;
    }
}
