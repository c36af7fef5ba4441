package app.solvitix;

import enums.ArrayEntryList;
import enums.EntryList;

/** A widget size. */
public enum WidgetSize {
    /**
     * Declaration order sets the ordinals that SizeOrdinalMap uses as array indices.
     */
    SMALL,
    MEDIUM,
    LARGE;

    /**
     * Wraps values() in declaration order.
     */
    private static final EntryList entries = new ArrayEntryList(values());
}
