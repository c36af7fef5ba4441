package camera;

public class CameraEvent {
}
