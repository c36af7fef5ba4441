// Stand-in for AppCompat's ResourceManagerInternal.
package j;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class r_2 {
    public static r_2 c() {
        return new r_2();
    }

    public Drawable d(Context context, int resourceId) {
        return null;
    }
}
