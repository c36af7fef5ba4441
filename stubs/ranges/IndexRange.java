// Stand-in for Kotlin's IntRange, under a second name.
package ranges;

public class IndexRange extends app.ranges.IndexRange {
    public IndexRange(int first, int last, int step) {
        super(first, last, step);
    }
}
