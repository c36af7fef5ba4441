// Stand-in for AndroidX lifecycle's ViewModelStore.
package androidx.lifecycle;

import java.util.LinkedHashMap;

public class w0_2 {
    public final LinkedHashMap a = new LinkedHashMap();
}
