package audio;

public class AudioEventDispatcher {
}
