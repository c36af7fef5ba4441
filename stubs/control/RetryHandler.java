// Stand-in for CameraX camera-pipe's retry handler.
package control;

public class RetryHandler {
}
