// Stand-in for CameraX camera-pipe's camera state event.
package y;

public class m3_2 {
    public final a_2 a;

    public m3_2(a_2 state) {
        a = state;
    }
}
