package taskqueue;

public class QueuedTask {
}
