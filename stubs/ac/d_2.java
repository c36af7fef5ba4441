// Stand-in for Kotlin's Continuation.
package ac;

public interface d_2<T> {
    void resumeWith(Object result);
}
