// Stand-in for CameraX's CameraExecutor.
package androidx.camera.core;

import java.util.concurrent.Executor;

/**
 * execute ignores tasks.
 */
public class CameraExecutor implements Executor {
    @Override
    public void execute(Runnable command) {
    }
}
