package app.tasks;

public class CameraRepository {
}
