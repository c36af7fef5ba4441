// Stand-in for CameraX camera-pipe's CameraPipe (creates camera graphs under its lock).
package x;

public class z_2 {
    public final Object c = new Object();
    /** Set once the pipe is shut down. */
    public boolean d;

    public Object c(l_2 config, p_2 binding) {
        return null;
    }
}
