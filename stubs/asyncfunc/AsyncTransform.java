// Stand-in for Guava's AsyncFunction.
package asyncfunc;

import listenable.FutureResult;

public interface AsyncTransform {
    FutureResult apply(Object input);
}
