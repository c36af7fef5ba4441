package errors;

public class ErrorSink {
}
