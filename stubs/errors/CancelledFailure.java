// Stand-in for Play services auth's cancellation failure.
package errors;

public class CancelledFailure extends Exception {
}
