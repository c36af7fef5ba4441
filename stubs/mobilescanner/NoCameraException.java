// Stand-in for the mobile_scanner plugin's NoCamera exception.
package mobilescanner;

public class NoCameraException extends Exception {
}
