// Stand-in for AndroidX lifecycle's MutableCreationExtras.
package s2;

import java.util.LinkedHashMap;

public class b_2 extends e4.e_2 {
    public final LinkedHashMap a = new LinkedHashMap();

    public b_2(e4.e_2 initial) {
    }
}
