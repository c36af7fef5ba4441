// Stand-in for AndroidX concurrent's ResolvableFuture.
package app.results;

public class ResultCallback {
    public boolean complete(Object value) {
        return false;
    }
}
