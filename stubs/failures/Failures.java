// Stand-in for the shrunk throw helpers of R8's backported close() and CameraX's checks.
package failures;

public class Failures {
    public static void unsupportedType() {
        throw new IllegalArgumentException();
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
