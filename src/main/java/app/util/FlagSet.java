/*
 * Pairs an enabled flag with a TagList of values; the static block builds EMPTY as disabled, over
 * a zero-count TagList backed by four empty slots.
 */
package app.util;

import java.util.Arrays;

public final class FlagSet {
    public static final FlagSet EMPTY;
    public final boolean enabled;
    public final TagList values;

    static {
        Object[] elements = new Object[4];
        EMPTY = new FlagSet(false, TagList.of(0, elements));
        Object[] sentinelElements = new Object[4];
        Sentinel sentinel = new Sentinel();
        int length = sentinelElements.length;
        // The array always has four slots here, so no resize happens before slot 0 is filled.
        if (length < 1) {
            sentinelElements = Arrays.copyOf(sentinelElements, Capacities.nextCapacity(length, 1));
        }
        int count = 1;
        sentinelElements[0] = sentinel;
        TagList.of(count, sentinelElements);
        TagList.of(0, new Object[4]);
    }

    public FlagSet(boolean enabled, TagSource values) {
        this.enabled = enabled;
        this.values = values;
    }
}
