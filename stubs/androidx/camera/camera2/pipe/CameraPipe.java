// Stand-in for CameraX camera-pipe's CameraPipe (creates camera graphs under its lock).
package androidx.camera.camera2.pipe;

public class CameraPipe {
    public final Object c = new Object();
    /** Set once the pipe is shut down. */
    public boolean d;

    public Object c(CameraGraph.Config config, CameraGraphId binding) {
        return null;
    }
}
