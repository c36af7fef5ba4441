// Stand-in for androidx.concurrent's CallbackToFutureAdapter.
package shared;

import lambdas.DeferredAction;
import listenable.FutureResult;

public class CallbackFutures {
    public static FutureResult create(DeferredAction resolver) {
        return null;
    }
}
