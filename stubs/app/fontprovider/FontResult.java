// Stand-in for AndroidX core's FontsContractCompat.FontInfo (with its result code).
package app.fontprovider;

import android.net.Uri;

public class FontResult {
    public int resultCode;
    public Uri uri;
}
