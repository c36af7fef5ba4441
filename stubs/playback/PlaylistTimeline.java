package playback;

public class PlaylistTimeline {
}
