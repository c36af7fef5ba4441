// Stand-in for Kotlin's Unit under a second shrunk name (CameraX code).
package lang;

public class Empty {
    public static final Empty VALUE = new Empty();
}
