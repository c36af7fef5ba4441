// Stand-in for Guava's immediate futures: NULL_FUTURE is already done with null.
package futureutils;

import com.google.common.util.concurrent.ListenableFuture;

public class ImmediateFutures {
    public static final ListenableFuture NULL_FUTURE = com.google.common.util.concurrent.Futures.immediateFuture(null);
}
