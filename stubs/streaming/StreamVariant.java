package streaming;

public class StreamVariant {
}
