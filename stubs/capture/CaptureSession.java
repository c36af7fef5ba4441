// Stand-in for CameraX camera-pipe's capture session.
package capture;

public class CaptureSession {
    public void close() {
    }
}
