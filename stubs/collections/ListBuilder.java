// Stand-in for Kotlin's arrayListOf.
package collections;

import java.util.ArrayList;
import java.util.Arrays;

public class ListBuilder {
    /** A new mutable list of the elements, nulls included. */
    public static <T> ArrayList<T> arrayListOf(T... elements) {
        return new ArrayList<T>(Arrays.asList(elements));
    }
}
