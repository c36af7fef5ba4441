// Stand-in for AndroidX lifecycle's LifecycleRegistry.
package androidx.lifecycle;

public class LifecycleRegistry extends Lifecycle {
    public void handleLifecycleEvent(Lifecycle.Event event) {
    }
}
