// Stand-in for Play services' OnCompleteListener.
package tasks;

public interface CompleteListener<T extends PendingTask> {
    void onComplete(T task);
}
