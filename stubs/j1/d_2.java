// Stand-in for AndroidX core's TypefaceCompat.
package j1;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;

public class d_2 {
    // The typeface cache and the loader implementation.
    public static final b1.i b = new b1.i();
    public static final d_2 a = new d_2();

    public static Typeface a(Context context, i1.d_2 family, Resources resources, int resourceId, String path, int cookie, int style, a3.x_2 callback) {
        return null;
    }

    public static String b(Resources resources, int resourceId, String path, int cookie, int style) {
        return null;
    }

    public Typeface d(Context context, Resources resources, int resourceId, String path) {
        return null;
    }
}
