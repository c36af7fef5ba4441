// Stand-in for the mobile_scanner plugin's AlreadyStarted exception.
package mobilescanner;

public class AlreadyStartedException extends Exception {
}
