// Stand-in for a Firebase queued task.
package taskqueue;

public class QueuedTask {
}
