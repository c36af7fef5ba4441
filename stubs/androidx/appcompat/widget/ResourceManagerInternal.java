// Stand-in for AppCompat's ResourceManagerInternal.
package androidx.appcompat.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * getDrawable gives null here, unlike AppCompat.
 */
public class ResourceManagerInternal {
    public static ResourceManagerInternal get() {
        return new ResourceManagerInternal();
    }

    public Drawable getDrawable(Context context, int resourceId) {
        return null;
    }
}
