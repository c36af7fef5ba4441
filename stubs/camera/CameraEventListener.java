package camera;

public class CameraEventListener {
}
