// Stand-in for CameraX camera-pipe's camera runtime (presence source, executor, handler thread).
package camera;

import android.os.HandlerThread;

import app.core.PresenceSource;

import java.util.concurrent.Executor;

public class CameraRuntime {
    public PresenceSource presence;
    public Executor executor;
    public HandlerThread handlerThread;
    public Scheduler workerScheduler;
    public kotlin.Lazy orientationTracker;
    public androidx.camera.core.impl.CameraRepository registry;

    /** Stand-in for the runtime's worker scheduler. */
    public static class Scheduler {
        public void stop() {
        }
    }
}
