// Stand-in for CameraX camera-pipe's lens state.
package control;

public class LensState {
}
