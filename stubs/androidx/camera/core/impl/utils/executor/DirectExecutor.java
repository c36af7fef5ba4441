// Stand-in for CameraX's DirectExecutor: runs each task on the calling thread.
package androidx.camera.core.impl.utils.executor;

import java.util.concurrent.Executor;

public class DirectExecutor implements Executor {
    public static Executor instance() {
        return new DirectExecutor();
    }

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
