// Stand-in for Guava's ListenableFuture.
package listenable;

import java.util.concurrent.Executor;

public interface FutureResult {
    void addListener(Executor executor, Runnable listener);
}
