package cameraimpl;

public class CameraHandle {
}
