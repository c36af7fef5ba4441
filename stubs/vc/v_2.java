// Stand-in for kotlinx.coroutines' CoroutineScope.
package vc;

public interface v_2 {
    /** The scope's coroutine context. */
    Object f();
}
