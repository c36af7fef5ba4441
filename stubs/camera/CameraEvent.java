// Stand-in for CameraX's camera state event.
package camera;

public class CameraEvent {
}
