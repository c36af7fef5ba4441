package media;

public class PlayerListener {
}
