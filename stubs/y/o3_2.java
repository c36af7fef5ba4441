// Stand-in for CameraX camera-pipe's close waiter (completes its job b).
package y;

public class o3_2 {
    public vc.j1_2 b;
}
