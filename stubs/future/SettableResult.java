// Stand-in for Guava's SettableFuture (value or exception).
package future;

public class SettableResult {
    public void set(Object value) {
    }

    public void setException(Exception exception) {
    }
}
