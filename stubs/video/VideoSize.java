// Stand-in for media3's VideoSize.
package video;

public class VideoSize {
}
