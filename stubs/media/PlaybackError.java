// Stand-in for media3's PlaybackException.
package media;

public class PlaybackError {
}
