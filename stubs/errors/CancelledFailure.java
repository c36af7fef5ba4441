package errors;

public class CancelledFailure {
}
