// Stand-in for datastore's InitializerApi (one atomic update of the stored data).
package androidx.datastore.core;

import java.util.function.UnaryOperator;

public interface InitializerApi<T> {
    T updateData(UnaryOperator<T> transform);
}
