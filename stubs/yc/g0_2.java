// Stand-in for kotlinx.coroutines' flow operators (first matching value).
package yc;

public final class g0_2 {
    private g0_2() {
    }

    /** The first value of flow the predicate accepts, or the suspend marker. */
    public static Object i(kotlinx.coroutines.flow.StateFlow flow, Object predicate, ac.d_2<?> completion) {
        return null;
    }
}
