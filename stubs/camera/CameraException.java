// Stand-in for CameraX's camera error exception (carries a reason code).
package camera;

public class CameraException extends Exception {
    public int reason;
}
