package playback;

public class PlayerImpl {
}
