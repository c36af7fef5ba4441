// Stand-in for AndroidX concurrent's ResolvableFuture.
package androidx.concurrent.futures;

public class ResolvableFuture {
    public boolean set(Object value) {
        return false;
    }
}
