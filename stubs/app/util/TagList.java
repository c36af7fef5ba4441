// Stand-in for Guava's ImmutableList (built over an array).
package app.util;

public abstract class TagList {
    /** A list over the first count elements. */
    public static TagSource of(int count, Object[] elements) {
        return new TagSource(count, elements);
    }
}
