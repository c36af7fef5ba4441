package app.collections;

import java.util.Collection;

/** Initial capacities for lists built from another iterable. */
public abstract class CollectionSizes {

    /** The size of a collection; 10 for any other iterable, whose size is not known up front. */
    public static int sizeHint(Iterable iterable) {
        if (iterable instanceof Collection) {
            return ((Collection) iterable).size();
        }
        return 10;
    }
}
