// Stand-in for a function whose result is ignored (returns null).
package runnables;

public interface VoidFunction {
    Object apply(Object input);
}
