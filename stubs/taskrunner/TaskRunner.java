// Stand-in for a Firebase task runner.
package taskrunner;

import taskqueue.QueuedTask;

public class TaskRunner {
    public void runTask(QueuedTask task) {
    }
}
