// Stand-in for kotlinx.coroutines' Job.
package async;

import java.util.concurrent.CancellationException;

public interface TaskHandle {
    void cancel(CancellationException cause);
}
