/*
 * Three widget size constants, SMALL, MEDIUM and LARGE, whose ordinals SizeOrdinalMap maps to case
 * numbers.
 */
package app.solvitix;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** A widget size. */
public enum WidgetSize {
    SMALL,
    MEDIUM,
    LARGE;

    /**
     * Kotlin entries list built once from values().
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
