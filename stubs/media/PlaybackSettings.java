package media;

public class PlaybackSettings {
}
