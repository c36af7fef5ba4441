// Stand-in for Kotlin's map builders (mapOf, buildMap).
package xb;

import java.util.LinkedHashMap;
import java.util.Map;

public final class v_2 {
    /** A map of the pairs in order; a later pair with the same key wins. */
    public static Map d(wb.g_2... pairs) {
        LinkedHashMap map = new LinkedHashMap(pairs.length * 2);
        for (wb.g_2 pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }

    public static yb.f_2 a() {
        return new yb.f_2();
    }
}
