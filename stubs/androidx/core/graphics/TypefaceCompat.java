// Stand-in for AndroidX core's TypefaceCompat.
package androidx.core.graphics;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;

import androidx.collection.LruCache;
import androidx.core.content.res.FontResourcesParserCompat;
import androidx.core.content.res.ResourcesCompat;

/**
 * Both methods give null; AndroidX returns a cache-key string and loads the typeface.
 */
public class TypefaceCompat {
    // The typeface cache and the loader implementation.
    public static final LruCache sTypefaceCache = new LruCache();
    public static final TypefaceCompatBaseImpl sTypefaceCompatImpl = new TypefaceCompatBaseImpl();

    public static Typeface createFromResourcesFamilyXml(Context context, FontResourcesParserCompat.FamilyResourceEntry family, Resources resources, int resourceId, String path, int cookie, int style, ResourcesCompat.FontCallback callback) {
        return null;
    }

    public static String createResourceUid(Resources resources, int resourceId, String path, int cookie, int style) {
        return null;
    }
}
