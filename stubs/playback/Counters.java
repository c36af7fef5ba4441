package playback;

public class Counters {
}
