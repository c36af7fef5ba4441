// Stand-in for Kotlin's collection helpers (sortedWith, take, minOrNull).
package app.collect;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public class CollectionUtils {
    /** A new list of the elements in comparator order; equal elements keep their order. */
    public static List sortedWith(Iterable iterable, Comparator comparator) {
        ArrayList list = new ArrayList();
        for (Object element : iterable) {
            list.add(element);
        }
        list.sort(comparator);
        return list;
    }

    /** The first count elements, or all of them when there are fewer. */
    public static List take(int count, Iterable iterable) {
        ArrayList list = new ArrayList();
        Iterator iterator = iterable.iterator();
        while (list.size() < count && iterator.hasNext()) {
            list.add(iterator.next());
        }
        return list;
    }

    /** The smallest element, or null for an empty iterable. */
    public static Comparable minOrNull(Iterable iterable) {
        Comparable min = null;
        for (Object element : iterable) {
            if (min == null || ((Comparable) element).compareTo(min) < 0) {
                min = (Comparable) element;
            }
        }
        return min;
    }
}
