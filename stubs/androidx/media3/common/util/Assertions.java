// Stand-in for media3's Assertions.
package androidx.media3.common.util;

public final class Assertions {
    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    /**
     * Returns void; media3 returns the checked reference.
     */
    public static void checkStateNotNull(Object reference) {
        if (reference == null) {
            throw new IllegalStateException();
        }
    }
}
