// Stand-in for AndroidX lifecycle's LifecycleEventObserver under its shrunk name.
package androidx.lifecycle;

public interface r_2 {
    void a(t_2 source, Object event);
}
