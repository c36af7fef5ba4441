// Stand-in for media3 HLS's DefaultHlsPlaylistTracker.MediaPlaylistBundle.
package playlist;

import android.net.Uri;

public class PlaylistLoader {
    public boolean loadPending;

    /**
     * Empty; media3's reloads the playlist.
     */
    public void refresh(boolean allowPlaylistLoad) {
    }

    public void loadPlaylist(Uri uri) {
    }
}
