package camera;

public class CameraIdentifier {
}
