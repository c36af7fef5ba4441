// Stand-in for Play services' TaskCompletionSource (set a result or a failure).
package jobs;

public class Task {
    public void fail(Exception error) {
    }

    public void setResult(Object result) {
    }
}
