// Stand-in for media3's Assertions.
package a3;

public final class a_2 {
    public static void d(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static void i(Object reference) {
        if (reference == null) {
            throw new IllegalStateException();
        }
    }
}
