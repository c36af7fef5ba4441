// Stand-in for Kotlin's coroutine intrinsics (intercepted continuation, a suspending call started through them).
package app.util;

public final class d0_2 {
    private d0_2() {
    }

    /** The continuation as its dispatcher resumes it. */
    @SuppressWarnings("unchecked")
    public static ac.d_2<Object> a(ac.d_2<?> completion) {
        return (ac.d_2<Object>) completion;
    }

    /** Runs action on mutex for completion; returns the suspend marker when it suspends. */
    public static Object b(Object action, kotlinx.coroutines.sync.Mutex mutex, ac.d_2<?> completion) {
        return null;
    }
}
