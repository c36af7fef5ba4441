package player;

public class VideoSizeEvent {
}
