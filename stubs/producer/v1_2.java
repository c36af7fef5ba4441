// Stand-in for a one-element list factory (listOf).
package producer;

import java.util.Collections;
import java.util.List;

public final class v1_2 {
    public static List b(Object element) {
        return Collections.singletonList(element);
    }
}
