package camera;

public class CameraStatus {
}
