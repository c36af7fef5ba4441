// Stand-in for kotlinx.coroutines' Channel (trySend as l).
package xc;

public interface h_2 {
    Object l(Object element);
}
