package capture;

public class CaptureSession {
}
