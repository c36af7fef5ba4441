// Stand-in for Kotlin's EmptyList.
package app.collections;

import java.util.Collections;
import java.util.List;

public class EmptyLists {
    public static final List EMPTY = Collections.EMPTY_LIST;
}
