package lambdas;

public class DeferredAction {
}
