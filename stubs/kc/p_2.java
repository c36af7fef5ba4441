// Stand-in for Kotlin's two-argument function type.
package kc;

public interface p_2<A, B, R> {
    R f(A first, B second);
}
