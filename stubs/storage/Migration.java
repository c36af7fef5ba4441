// Stand-in for datastore's DataMigration.
package storage;

public interface Migration<T> {
    boolean shouldMigrate(T data);

    T migrate(T data);

    void cleanUp();
}
