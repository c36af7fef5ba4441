// Stand-in for CameraX core's internal camera.
package k0;

public class e0_2 {
    public Object o() {
        return null;
    }
}
