// Stand-in for CameraX core's mutable options bundle.
package k0;

public class j1_2 {
    public void t(Object option, Object value) {
    }
}
