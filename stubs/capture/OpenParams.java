// Stand-in for CameraX camera-pipe's camera open state listener.
package capture;

public class OpenParams {
    public void update(OpenState state) {
    }
}
