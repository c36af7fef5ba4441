// Stand-in for AndroidX lifecycle's MutableCreationExtras.
package androidx.lifecycle.viewmodel;

import java.util.LinkedHashMap;

public class MutableCreationExtras extends CreationExtras {
    public final LinkedHashMap a = new LinkedHashMap();

    /**
     * Drops the initial entries, which AndroidX copies.
     */
    public MutableCreationExtras(CreationExtras initial) {
    }
}
