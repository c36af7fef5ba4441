// Stand-in for CameraX camera-pipe's CameraGraph.Config.
package androidx.camera.camera2.pipe;

public interface CameraGraph {
    final class Config {
    }
}
