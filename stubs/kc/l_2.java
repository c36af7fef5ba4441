// Stand-in for Kotlin's one-argument function type.
package kc;

public interface l_2 {
    Object a(Object arg);
}
