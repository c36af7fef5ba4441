package camera;

public class CameraException {
}
