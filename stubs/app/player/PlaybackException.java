// Stand-in for media3's ExoPlaybackException.
package app.player;

public class PlaybackException extends Exception {
}
