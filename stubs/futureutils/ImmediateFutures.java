package futureutils;

public class ImmediateFutures {
}
