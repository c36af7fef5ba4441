// Stand-in for CameraX's shrunk null-argument reporter (AutoValue's "Null x" check).
package streaming;

public class Logger2 {
    public static void reportNull(String message) {
    }
}
