package playback;

public class ComponentListener {
}
