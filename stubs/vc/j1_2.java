// Stand-in for kotlinx.coroutines' Job (completable).
package vc;

public interface j1_2 {
    /** Completes with the value. */
    void R(Object value);

    /** The completed value. */
    Object G();
}
