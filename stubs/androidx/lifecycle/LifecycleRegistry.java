// Stand-in for AndroidX lifecycle's LifecycleRegistry.
package androidx.lifecycle;

/**
 * Declared methods all have empty bodies, unlike AndroidX, which tracks state and notifies
 * observers.
 */
public class LifecycleRegistry extends Lifecycle {
    public LifecycleRegistry(LifecycleOwner owner) {
    }

    public void handleLifecycleEvent(Lifecycle.Event event) {
    }

    public void addObserver(LifecycleEventObserver observer) {
    }

    public void enforceMainThreadIfNeeded(String methodName) {
    }

    public void moveToState(Lifecycle.State state) {
    }
}
