// Stand-in for AndroidX emoji2's FontRequestEmojiCompatConfig.FontRequestMetadataLoader.
package app.fonts;

import android.content.Context;

import app.fontprovider.FontResult;
import app.util.LoadCallback;

public class FontLoader {
    public final Object lock = new Object();
    public Context context;
    public LoadCallback callback;

    /**
     * Always null; AndroidX queries the font provider.
     */
    public FontResult retrieveFontInfo() {
        return null;
    }

    public void cleanUp() {
    }
}
