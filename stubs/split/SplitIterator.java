// Stand-in for Guava's Splitter iterator.
package split;

import common.Separator;

public class SplitIterator {
    public final Separator separator;
    public final Object owner;
    public final CharSequence sequence;

    public SplitIterator(Separator separator, Object owner, CharSequence sequence) {
        this.separator = separator;
        this.owner = owner;
        this.sequence = sequence;
    }

    /**
     * Always false: yields no pieces, unlike Guava.
     */
    public boolean hasNext() {
        return false;
    }

    public Object next() {
        return null;
    }
}
