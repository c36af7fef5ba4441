// Stand-in for Gson's internal error logging.
package errors;

public class Logger {
    public static void error(String message, Throwable cause) {
    }
}
