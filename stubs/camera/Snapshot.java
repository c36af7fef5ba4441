// Stand-in for CameraX's published state snapshot.
package camera;

public class Snapshot {
}
