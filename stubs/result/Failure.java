// Stand-in for Play services auth's failed result.
package result;

public class Failure {
    public Exception exception;
}
