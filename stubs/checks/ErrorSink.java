package checks;

public class ErrorSink {
}
