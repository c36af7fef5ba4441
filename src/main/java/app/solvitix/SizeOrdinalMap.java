/*
 * Lookup table from WidgetSize ordinals to case numbers 1, 2 and 3, built once when the class
 * loads.
 */
package app.solvitix;

/** Switch table from WidgetSize ordinals to case numbers. */
public abstract class SizeOrdinalMap {
    public static final int[] $SwitchMap$solvitix$WidgetSize;

    static {
        int[] cases = new int[WidgetSize.values().length];
        try {
            // Each store has its own try, so a constant missing at run time leaves its slot at 0,
            // which no case uses.
            cases[WidgetSize.SMALL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            cases[WidgetSize.MEDIUM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            cases[WidgetSize.LARGE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$solvitix$WidgetSize = cases;
    }
}
