package shared;

public class CallbackFutures {
}
