// Stand-in for AndroidX core's TypefaceCompatUtil.mmap.
package app.util;

import android.content.Context;
import android.net.Uri;

import java.nio.MappedByteBuffer;

public class FontFileReader {
    public static MappedByteBuffer mmap(Context context, Uri uri) {
        // Always null here; AndroidX maps the file, giving null only on failure.
        return null;
    }
}
