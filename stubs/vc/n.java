// Stand-in for kotlinx.coroutines' CancellableContinuation.
package vc;

import java.util.concurrent.CancellationException;

public class n implements j1_2 {
    public Object value;

    public void R(Object value) {
        this.value = value;
    }

    public Object G() {
        return value;
    }

    public void e0(Throwable error) {
    }

    public void z(CancellationException cause) {
    }

    /** Awaits the value; returns the suspend marker when it suspends. */
    public Object r(ac.d_2<?> completion) {
        return value;
    }
}
