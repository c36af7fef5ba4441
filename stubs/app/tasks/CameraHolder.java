package app.tasks;

public class CameraHolder {
}
