// Stand-in for Play services' Task: the outcome its listeners read.
package tasks;

public abstract class PendingTask {
    public abstract boolean isSuccessful();

    /** The success value; null when the task failed. */
    public abstract Object getResult();
}
