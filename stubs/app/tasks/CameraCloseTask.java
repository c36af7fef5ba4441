package app.tasks;

public class CameraCloseTask {
}
