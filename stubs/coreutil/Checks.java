// Stand-in for CameraX's Preconditions (message first).
package coreutil;

public class Checks {
    public static void checkArgument(String message, boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }
}
