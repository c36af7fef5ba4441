// Stand-in for kotlinx.coroutines' Deferred (written once as vc.b0_2), with getCompleted.
package async;

public abstract class PendingValue implements vc.b0_2 {
    public Object getCompleted() {
        return null;
    }
}
