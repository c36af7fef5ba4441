package playback;

public class PlayerSource {
}
