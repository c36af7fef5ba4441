package async;

public class TaskHandleImpl {
}
