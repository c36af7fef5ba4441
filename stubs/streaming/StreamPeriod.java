package streaming;

public class StreamPeriod {
}
