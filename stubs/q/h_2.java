// Stand-in for a CameraX camera2-interop owner whose b receives q.g_2 values.
package q;

public class h_2 {
    public Listener b;

    public interface Listener {
        void c(g_2 value);
    }
}
