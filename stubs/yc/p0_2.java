// Stand-in for kotlinx.coroutines' StateFlow.
package yc;

public interface p0_2 {
}
