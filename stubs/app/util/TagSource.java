// Stand-in for Guava's RegularImmutableList.
package app.util;

public class TagSource extends TagList {
    public final int size;
    public final Object[] array;

    public TagSource(int size, Object[] array) {
        this.size = size;
        this.array = array;
    }
}
