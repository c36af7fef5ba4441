// Stand-in for AndroidX core's TypefaceCompatBaseImpl.
package androidx.core.graphics;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;

import app.fontprovider.FontResult;

/**
 * Both factories give null here, without reading fonts.
 */
public class TypefaceCompatBaseImpl {
    public Typeface createFromFontInfo(Context context, FontResult[] fonts, int style) {
        return null;
    }

    public Typeface createFromResourcesFontFile(Context context, Resources resources, int resourceId, String path) {
        return null;
    }
}
