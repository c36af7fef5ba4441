package app.player;

public class PlaybackException {
}
