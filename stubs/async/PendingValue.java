// Stand-in for kotlinx.coroutines' Deferred.
package async;

public class PendingValue {
    public Object getCompleted() {
        return null;
    }
}
