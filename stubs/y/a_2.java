// Stand-in for CameraX camera-pipe's camera state.
package y;

public class a_2 {
}
