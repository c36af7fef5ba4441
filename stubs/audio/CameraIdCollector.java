// Stand-in for CameraX camera-pipe's camera id flow collector.
package audio;

import java.util.concurrent.atomic.AtomicBoolean;

public class CameraIdCollector {
    public final AtomicBoolean collecting = new AtomicBoolean();
    public Object job;
}
