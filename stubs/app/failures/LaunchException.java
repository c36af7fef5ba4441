// Stand-in for AndroidX credentials' selector launch exception.
package app.failures;

public class LaunchException extends Exception {
    public LaunchException(String message) {
        super(message);
    }
}
