// Stand-in for Guava's AsyncFunction.
package futures;

import concurrent.ListenableResult;

public interface AsyncTransform {
    ListenableResult apply(Object input);
}
