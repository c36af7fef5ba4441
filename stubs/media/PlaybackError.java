package media;

public class PlaybackError {
}
