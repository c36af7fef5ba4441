package app.util;

import java.util.Arrays;

public final class FlagSet {
    public static final FlagSet EMPTY;
    public final boolean enabled;
    public final TagList values;

    static {
        Object[] elements = new Object[4];
        // EMPTY is disabled and holds zero tags over a four-slot array.
        EMPTY = new FlagSet(false, TagList.of(0, elements));
        Object[] elements2 = new Object[4];
        Sentinel sentinel = new Sentinel();
        int length = elements2.length;
        if (length < 1) {
            elements2 = Arrays.copyOf(elements2, Capacities.nextCapacity(length, 1));
        }
        // One element: the sentinel goes in slot 0 and slots 1 to 3 stay null.
        int count = 1 + 0;
        elements2[0] = sentinel;
        TagList.of(count, elements2);
        TagList.of(0, new Object[4]);
    }

    public FlagSet(boolean enabled, TagSource values) {
        this.enabled = enabled;
        this.values = values;
    }
}
