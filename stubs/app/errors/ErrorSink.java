// Stand-in for Kotlin's NoWhenBranchMatchedException throw, under a second name.
package app.errors;

public class ErrorSink extends errors.ErrorSink {
}
