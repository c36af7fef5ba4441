package media;

public class AudioProfileInfo {
}
