// Stand-in for CameraX's config option key, which reads its value through a reader.
package e0;

public class i2_2 {
    public Object o(k0.c0_2 reader, Object first, Object second) {
        return null;
    }
}
