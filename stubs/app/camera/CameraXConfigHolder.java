package app.camera;

public class CameraXConfigHolder {
}
