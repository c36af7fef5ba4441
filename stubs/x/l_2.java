// Stand-in for CameraX camera-pipe's CameraGraph.Config.
package x;

public class l_2 {
}
