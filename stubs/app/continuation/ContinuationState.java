// Stand-in for AndroidX lifecycle's owner of bound entries (second name).
package app.continuation;

public class ContinuationState {
    public Object bindings;
}
