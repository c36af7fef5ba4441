package app.camera;

public class CaptureCallbackWrapper {
}
