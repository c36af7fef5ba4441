package playlist;

public class PlaylistLoader {
}
