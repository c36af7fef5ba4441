// Stand-in for AndroidX core's ResourcesCompat.
package androidx.core.content.res;

import android.graphics.Typeface;

public final class ResourcesCompat {
    // Stand-in for AndroidX core's ResourcesCompat.FontCallback.
    public static class FontCallback {
        public void onFontRetrieved(Typeface typeface) {
        }

        // The font could not be loaded.
        public void callbackFailAsync() {
        }
    }
}
