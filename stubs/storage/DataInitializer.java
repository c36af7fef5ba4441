// Stand-in for datastore's InitializerApi (one atomic update of the stored data).
package storage;

import java.util.function.UnaryOperator;

public interface DataInitializer<T> {
    T updateData(UnaryOperator<T> transform);
}
