// Stand-in for media3 HLS's HlsMultivariantPlaylist.Variant.
package streaming;

import android.net.Uri;

public class StreamVariant {
    public Uri url;
}
