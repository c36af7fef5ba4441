// Stand-in for the shrunk check helpers (Guava's Preconditions and Objects, media3's Assertions).
package common;

public class Checks {
    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }
}
