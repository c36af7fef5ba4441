// Stand-in for Kotlin's collection helpers.
package xb;

import java.util.Collection;

public final class j_2 {
    /** contains() on a collection. */
    public static boolean k(Collection collection, Object element) {
        return collection.contains(element);
    }
}
