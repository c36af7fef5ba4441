// Stand-in for CameraX's sequential executor wrapper (lock and shut-down-able executor).
package camera;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public class Binding implements Executor {
    public final Object lock = new Object();
    public ExecutorService executor;

    @Override
    public void execute(Runnable command) {
        executor.execute(command);
    }
}
