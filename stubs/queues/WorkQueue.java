// Stand-in for Flutter's BinaryMessenger.TaskQueue.
package queues;

public class WorkQueue {
}
