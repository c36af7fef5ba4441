// Stand-in for media3's PlaylistTimeline.
package playback;

import media.SessionConfig;

public class PlaylistTimeline extends SessionConfig {
    public SessionConfig[] timelines;
}
