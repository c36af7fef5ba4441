// Stand-in for a CameraX pending result awaiting delivery.
package app.camera;

public class PendingResult {
}
