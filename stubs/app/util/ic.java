// Stand-in for CameraX core's orientation helper (surface rotation to degrees).
package app.util;

public class ic {
    public static int b(int rotation) {
        return 0;
    }
}
