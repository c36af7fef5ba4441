// Stand-in for Play services' TaskCompletionSource.
package completion;

public class CompletionSource {
    public void setResult(Object result) {
    }

    public void setException(Exception exception) {
    }
}
