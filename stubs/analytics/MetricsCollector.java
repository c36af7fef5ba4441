// Stand-in for media3's playback stats tracker: the counts and state it keeps per session.
package analytics;

import media.PlaybackError;

public class MetricsCollector {
    public int droppedFrames;
    public int playedFrames;
    public PlaybackError pendingError;
    public int dataType;
}
