// Stand-in for CameraX camera-pipe's named graph id.
package x;

public class p_2 {
    /** Counter for graph names. */
    public static final uc.b_2 b = new uc.b_2();
    public final String a;

    public p_2(String name) {
        a = name;
    }
}
