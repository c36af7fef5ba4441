// Stand-in for Kotlin's map builders (mapOf, buildMap).
package xb;

import java.util.Map;

public final class v_2 {
    /** mapOf: app.collections.MapUtils holds it. */
    public static Map d(wb.g_2... pairs) {
        return app.collections.MapUtils.mapOf(pairs);
    }

    public static yb.f_2 a() {
        return new yb.f_2();
    }
}
