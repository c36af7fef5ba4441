package playback;

public class PlaybackInfoUpdate {
}
