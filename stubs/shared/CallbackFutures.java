// Stand-in for androidx.concurrent's CallbackToFutureAdapter.
package shared;

import lambdas.DeferredAction;
import com.google.common.util.concurrent.ListenableFuture;

public class CallbackFutures {
    public static ListenableFuture create(DeferredAction resolver) {
        return null;
    }
}
