// Stand-in for media3 HLS's media source (holds its playlist tracker).
package streaming;

import java.util.HashMap;

public class StreamSource {
    public Tracker tracker;

    /** Stand-in for media3 HLS's DefaultHlsPlaylistTracker: loaders by playlist URL. */
    public static class Tracker {
        public final HashMap bundles = new HashMap();
    }
}
