package app.camera;

public class PendingResult {
}
