package async;

public class Task {
}
