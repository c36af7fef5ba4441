// Stand-in for CameraX's observable that publishes a snapshot.
package camera;

public class Sentinel {
    public void publish(Snapshot snapshot) {
    }
}
