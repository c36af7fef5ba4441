// Stand-in for CameraX camera-pipe's opened camera, with its state flow.
package session;

public class Session {
    public yc.p0_2 state;
}
