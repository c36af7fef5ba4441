// Stand-in for datastore's DataMigration.
package androidx.datastore.core;

public interface DataMigration<T> {
    boolean shouldMigrate(T data);

    T migrate(T data);

    void cleanUp();
}
