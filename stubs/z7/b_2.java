// Stand-in for Play services' Block Store features: a, b store, c delete, d retrieve.
package z7;

import com.google.android.gms.common.Feature;

public final class b_2 {
    public static final Feature a = new Feature();
    public static final Feature b = new Feature();
    public static final Feature c = new Feature();
    public static final Feature d = new Feature();
}
