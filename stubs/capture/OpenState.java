// Stand-in for CameraX camera-pipe's camera open state.
package capture;

public class OpenState {
}
