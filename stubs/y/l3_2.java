// Stand-in for CameraX camera-pipe's camera state adapter (forwards states to its event buffer).
package y;

public class l3_2 {
    public app.continuation.EventBuffer e;
}
