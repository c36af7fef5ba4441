// Stand-in for kotlinx.coroutines' CompletableDeferred.
package async;

import java.util.concurrent.CancellationException;

public class Task {
    public void cancel(CancellationException cause) {
    }

    public boolean fail(Throwable exception) {
        return false;
    }

    public boolean complete(Object value) {
        return false;
    }
}
