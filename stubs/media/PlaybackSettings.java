// Stand-in for media3's PlaybackParameters.
package media;

public class PlaybackSettings {
}
