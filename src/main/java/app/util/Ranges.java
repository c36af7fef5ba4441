package app.util;

import kotlin.ranges.IntRange;

/** Integer ranges with an exclusive end. */
public abstract class Ranges {

    /** from up to but not including to; empty when to is not above from. */
    public static IntRange until(int from, int to) {
        // to - 1 would wrap for Integer.MIN_VALUE, and nothing lies below it anyway.
        if (to <= Integer.MIN_VALUE) {
            return new IntRange(1, 0);
        }
        return new IntRange(from, to - 1);
    }
}
