package app.util;

import app.ranges.IndexRange;

/** Integer ranges with an exclusive end. */
public abstract class Ranges {

    /** from up to but not including to; empty when to is not above from. */
    public static IndexRange until(int from, int to) {
        // to - 1 would wrap for Integer.MIN_VALUE, and nothing lies below it anyway.
        if (to <= Integer.MIN_VALUE) {
            return new IndexRange(1, 0, 1);
        }
        return new IndexRange(from, to - 1, 1);
    }
}
