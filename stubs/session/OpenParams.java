// Stand-in for CameraX camera-pipe's open parameters.
package session;

public class OpenParams {
}
