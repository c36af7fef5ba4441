// Stand-in for androidx.arch.core's Function.
package futureutils;

public interface ResultFunction {
    Object applyResult(Object input);
}
