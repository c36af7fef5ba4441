// Stand-in for CameraX's camera-state observer.
package session;

public class Flow {
}
