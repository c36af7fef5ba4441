// Stand-in for media3's video-size listener event lambda.
package player;

import video.VideoSize;

public class VideoSizeEvent {
    public VideoSizeEvent(VideoSize videoSize) {
    }
}
