package executors;

public class CameraExecutor {
}
