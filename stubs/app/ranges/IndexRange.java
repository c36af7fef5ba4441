// Stand-in for Kotlin's IntRange.
package app.ranges;

import java.util.Iterator;

public class IndexRange implements Iterable<Integer> {
    public final int first;
    public final int last;
    public final int step;

    public IndexRange(int first, int last, int step) {
        this.first = first;
        this.last = last;
        this.step = step;
    }

    @Override
    public Iterator<Integer> iterator() {
        return new IndexIterator(this.first, this.last, this.step);
    }
}
