package retry;

public class RetryBlock {
}
