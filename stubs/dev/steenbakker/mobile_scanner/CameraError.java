// Stand-in for the mobile_scanner plugin's CameraError exception.
package dev.steenbakker.mobile_scanner;

public class CameraError extends Exception {
}
