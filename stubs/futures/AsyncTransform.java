// Stand-in for Guava's AsyncFunction.
package futures;

import com.google.common.util.concurrent.ListenableFuture;

public interface AsyncTransform {
    ListenableFuture apply(Object input);
}
