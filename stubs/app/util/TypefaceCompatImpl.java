// Stand-in for AndroidX core's TypefaceCompatBaseImpl.
package app.util;

import android.content.Context;
import android.graphics.Typeface;

import app.fontprovider.FontResult;

public class TypefaceCompatImpl {
    public Typeface createFromFontInfo(Context context, FontResult[] fonts, int style) {
        return null;
    }
}
