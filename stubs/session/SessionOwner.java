// Stand-in for CameraX's camera (gives its CameraInfo).
package session;

public class SessionOwner {
    public CameraInfoHolder getCameraInfo() {
        return null;
    }
}
