package streaming;

public class StreamSource {
}
