// Stand-in for CameraX core's deferrable surface (closed through b()).
package k0;

public class w0_2 {
    public void b() {
    }
}
