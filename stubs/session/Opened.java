// Stand-in for CameraX camera-pipe's opened camera state.
package session;

public class Opened extends OpenState {
    public Object handle;
}
