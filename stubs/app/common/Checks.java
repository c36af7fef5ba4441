// Stand-in for Play services' Objects.equal and Preconditions.checkNotNull.
package app.common;

public class Checks {
    public static boolean equal(Object first, Object second) {
        return java.util.Objects.equals(first, second);
    }

    public static Object checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }
}
