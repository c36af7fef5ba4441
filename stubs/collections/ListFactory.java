// Stand-in for Kotlin's listOf.
package collections;

import java.util.Arrays;
import java.util.List;

public class ListFactory {
    /** A fixed-size list backed by the array. */
    public static <T> List<T> of(T... elements) {
        return Arrays.asList(elements);
    }

    public static <T> List<T> listOf(T... elements) {
        return Arrays.asList(elements);
    }
}
