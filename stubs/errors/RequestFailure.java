// Stand-in for Play services auth's request failure.
package errors;

public class RequestFailure extends Exception {
}
