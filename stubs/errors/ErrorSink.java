// Stand-in for Kotlin's NoWhenBranchMatchedException throw.
package errors;

public class ErrorSink {
    public static void unreachable() {
        throw new IllegalStateException("No when branch matched.");
    }
}
