// Stand-in for kotlinx.coroutines' Deferred.
package vc;

public interface b0_2 {
    Object d();

    /** Awaits the value; returns the suspend marker when it suspends. */
    Object x(ac.d_2<?> completion);
}
