// Stand-in for kotlinx.coroutines' scope helpers (ensureActive, coroutineScope).
package vc;

public final class y_2 {
    private y_2() {
    }

    /** Fails when the context's job is no longer active. */
    public static void h(Object context) {
    }

    /** Runs block in a child scope and returns its value, or the suspend marker. */
    public static Object f(kotlin.jvm.functions.Function2<?, ?, ?> block, ac.d_2<?> completion) {
        return null;
    }
}
