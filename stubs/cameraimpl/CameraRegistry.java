package cameraimpl;

public class CameraRegistry {
}
