package async;

public class TaskHandle {
}
