package video;

public class VideoSize {
}
