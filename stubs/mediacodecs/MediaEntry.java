package mediacodecs;

public class MediaEntry {
}
