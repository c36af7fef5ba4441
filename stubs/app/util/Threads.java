// Stand-in for CameraX's Threads helper.
package app.util;

public class Threads {
    public static void checkMainThread() {
    }
}
