// Stand-in for media3's MediaMetadata.
package media;

public class PlayerInfo {
}
