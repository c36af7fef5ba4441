package streaming;

public class Logger2 {
}
