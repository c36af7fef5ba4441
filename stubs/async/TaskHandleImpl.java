// Stand-in for kotlinx.coroutines' JobSupport.
package async;

import java.util.concurrent.CancellationException;

public class TaskHandleImpl implements TaskHandle {
    @Override
    public void cancel(CancellationException cause) {
    }
}
