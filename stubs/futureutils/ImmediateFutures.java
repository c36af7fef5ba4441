// Stand-in for Guava's immediate futures: NULL_FUTURE is already done with null.
package futureutils;

import listenable.FutureResult;

public class ImmediateFutures {
    public static final FutureResult NULL_FUTURE = (executor, listener) -> executor.execute(listener);
}
