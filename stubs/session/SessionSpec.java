// Stand-in for CameraX's capture-session configuration.
package session;

public class SessionSpec {
}
