// Stand-in for CameraX effects' GL checks.
package glutil;

public class GlChecks {
    public static void checkInitialized(boolean initialized, boolean expected) {
    }

    public static void checkGlThread(Thread glThread) {
    }
}
