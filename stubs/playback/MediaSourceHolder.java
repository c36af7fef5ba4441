package playback;

public class MediaSourceHolder {
}
