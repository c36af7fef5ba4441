// Stand-in for CameraX camera-pipe integration's holder whose field j a callback clears.
package u;

public class v0_2 {
    public Object j;
}
