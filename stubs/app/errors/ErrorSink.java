package app.errors;

public class ErrorSink {
}
