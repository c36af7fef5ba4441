package mobilescanner;

public class CameraErrorException {
}
