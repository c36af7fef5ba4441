package media;

public class VideoProfileInfo {
}
