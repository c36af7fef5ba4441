/*
 * Kotlin two-argument function used as an index comparison for the picker in LayoutMath, returning
 * a boxed int sign. The compared indices are looked up in values, so each one must be a valid
 * position in it.
 */
package app.solvitix;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/** Orders indices: the target first, then by ascending |values[i] - level|, then by index. */
public final class NearestComparator implements Function2 {
    public final Integer target;

    public final ArrayList values;

    public final double level;

    public NearestComparator(Integer target, ArrayList values, double level) {
        this.target = target;
        this.values = values;
        this.level = level;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int result;
        Integer first = (Integer) obj;
        Integer second = (Integer) obj2;
        // A null target never equals a non-null boxed index, so in that case no index is pinned
        // first.
        if (Intrinsics.areEqual(first, this.target)) {
            result = -1;
        } else if (Intrinsics.areEqual(second, this.target)) {
            result = 1;
        } else {
            int firstIndex = first.intValue();
            // Distance from level decides; with level 10, values 7 and 14 give 3 against 4, so the
            // first index sorts ahead.
            result = Double.compare(
                    Math.abs(((Number) this.values.get(firstIndex)).doubleValue() - this.level),
                    Math.abs(
                            ((Number) this.values.get(second.intValue())).doubleValue() - this.level));
            if (result == 0) {
                int secondIndex = second.intValue();
                // The index tie-break keeps the order total and repeatable when distances match.
                if (firstIndex < secondIndex) {
                    result = -1;
                } else if (firstIndex == secondIndex) {
                    result = 0;
                } else {
                    result = 1;
                }
            }
        }
        return Integer.valueOf(result);
    }
}
