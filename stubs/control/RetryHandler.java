package control;

public class RetryHandler {
}
