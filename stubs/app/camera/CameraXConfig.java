// Stand-in for CameraX's CameraXConfig.
package app.camera;

public class CameraXConfig {
}
