// Stand-in for a CameraX camera2-interop value handed to q.h_2's listener.
package q;

public class g_2 {
}
