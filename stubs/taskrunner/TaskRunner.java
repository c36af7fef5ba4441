package taskrunner;

public class TaskRunner {
}
