// Stand-in for CameraX camera-pipe's CameraGraphId.
package androidx.camera.camera2.pipe;

public class CameraGraphId {
    /** Counter for graph names. */
    public static final uc.b_2 b = new uc.b_2();
    public final String a;

    public CameraGraphId(String name) {
        a = name;
    }
}
