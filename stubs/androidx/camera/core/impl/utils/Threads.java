// Stand-in for CameraX's Threads helper.
package androidx.camera.core.impl.utils;

public class Threads {
    public static void checkMainThread() {
    }
}
