package app.camera;

public class CameraXConfig {
}
