// Stand-in for Kotlin's two-argument function type.
package functions;

public interface PairFunction {
    Object compare(Object first, Object second);
}
