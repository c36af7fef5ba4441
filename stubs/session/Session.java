// Stand-in for CameraX camera-pipe's opened camera, with its state flow.
package session;

public class Session {
    public kotlinx.coroutines.flow.StateFlow state;
}
