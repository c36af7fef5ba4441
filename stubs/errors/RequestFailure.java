package errors;

public class RequestFailure {
}
