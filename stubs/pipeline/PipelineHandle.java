// Stand-in for CameraX camera-pipe's capture pipeline handle.
package pipeline;

import java.util.concurrent.atomic.AtomicReference;

public class PipelineHandle {
    public final Object lock = new Object();
    public boolean closed;
    public Owner owner;

    public static class Owner {
        public final AtomicReference sessionRef = new AtomicReference();
    }
}
