package errors;

public class Logger {
}
