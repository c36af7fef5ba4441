// Stand-in for CameraX camera-pipe integration's graph factory (holds the CameraPipe).
package u;

public class t1_2 {
    public androidx.camera.camera2.pipe.CameraPipe a;
    public final Object k = new Object();
    public final java.util.Set w = new java.util.HashSet();
}
