// Stand-in for the mobile_scanner plugin's CameraError exception.
package mobilescanner;

public class CameraErrorException extends Exception {
}
