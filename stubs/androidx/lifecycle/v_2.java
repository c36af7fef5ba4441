// Stand-in for AndroidX lifecycle's LifecycleRegistry under its shrunk name.
package androidx.lifecycle;

public class v_2 extends LifecycleRegistry {
    public v_2(t_2 owner) {
    }

    /** addObserver */
    public void a(r_2 observer) {
    }

    /** enforceMainThreadIfNeeded */
    public void d(String methodName) {
    }

    /** moveToState */
    public void f(n state) {
    }
}
