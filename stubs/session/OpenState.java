// Stand-in for CameraX camera-pipe's camera state.
package session;

public class OpenState {
}
