/*
 * Layout helpers: an eased ramp, a three-sine wave shape, three fixed layer presets, and a greedy
 * picker that keeps spans inside two edges and apart from each other. The picker sorts indices
 * with MultiComparator in mode 0, which defers to NearestComparator, so the target and the items
 * nearest the level are tried first.
 */
package app.solvitix;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;
import kotlin.Pair;
import kotlin.ranges.RangesKt;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

public final class LayoutMath {

    public static final LayoutMath INSTANCE = new LayoutMath();

    public static double smoothstep(double edge0, double edge1, double x) {
        // Ramps from 0 at edge0 to 1 at edge1 with zero slope at both ends; for x halfway between,
        // t is 0.5 and the result is 0.25 times 2, that is 0.5.
        double ratio = (x - edge0) / (edge1 - edge0);
        double t = RangesKt.coerceIn(ratio, 0.0, 1.0);
        return t * t * (3 - 2 * t);
    }

    public static double wave(double x, double phase) {
        // Weights 0.5, 0.3 and 0.2 sum to 1, so the result stays within -1 to 1; phase shifts each
        // term by a different multiple.
        return Math.sin(x / 53.0 + phase) * 0.5 + Math.sin(x / 23.0 + phase * 1.7 + 1.7) * 0.3 + Math.sin(x / 11.0 + phase * 2.3 + 4.1) * 0.2;
    }

    public static final List presets = CollectionsKt.listOf(
            new LayerPreset[]{
                    new LayerPreset(17.0, 7.0, 0.55, 0.0, 0.0),
                    new LayerPreset(8.0, 5.0, 0.8, 2.1, 0.5),
                    new LayerPreset(-1.0, 3.0, 1.0, 4.4, 1.0)
            }
    );

    /** Picks indices nearest to the level whose spans fit the edges and keep a 6.0 gap from spans already taken. */
    public static LinkedHashSet pickNonOverlapping(ArrayList centers, ArrayList sizes, Integer target, double level, double minEdge, double maxEdge) {
        // Candidate indices run over centers; sizes must be at least as long, and an empty centers
        // list yields an empty set.
        IntRange range = new IntRange(0, centers.size() - 1);
        NearestComparator nearest = new NearestComparator(target, centers, level);
        List list = CollectionsKt.sortedWith(range, new MultiComparator(0, nearest));
        LinkedHashSet chosen = new LinkedHashSet();
        ArrayList<Pair> placed = new ArrayList();
        NEXT : for (Number number : (List<Number>) list) {
            int index = number.intValue();
            // Span is the center plus or minus half the size; center 50 and size 20 give 40 to 60.
            double low = ((Number) centers.get(index)).doubleValue() - (((Number) sizes.get(index)).doubleValue() / 2.0);
            double high = ((Number) centers.get(index)).doubleValue() + (((Number) sizes.get(index)).doubleValue() / 2.0);

            if (!(low < minEdge) && !(high > maxEdge)) {
                if (!placed.isEmpty()) {
                    for (Pair span : placed) {
                        // Rejects spans within 6.0 of any placed span; with 40 to 60 placed, a
                        // candidate 64 to 80 fails because 64 is below 66.
                        if (low < ((Number) span.getSecond()).doubleValue() + 6.0 && high > ((Number) span.getFirst()).doubleValue() - 6.0) {
                            continue NEXT;
                        }
                    }
                }

                placed.add(new Pair(Double.valueOf(low), Double.valueOf(high)));
                chosen.add(index);
            }
        }
        return chosen;
    }
}
