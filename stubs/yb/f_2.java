// Stand-in for Kotlin's map builder (buildMap): c() returns the built map.
package yb;

import java.util.LinkedHashMap;

public final class f_2 extends LinkedHashMap {
    public f_2 c() {
        return this;
    }
}
