// Stand-in for CameraX's session configuration (holds its callback).
package camera;

public class SessionSettings {
    public Object callback;
}
