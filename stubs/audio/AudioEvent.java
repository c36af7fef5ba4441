package audio;

public class AudioEvent {
}
