package playback;

public class RequestKey {
}
