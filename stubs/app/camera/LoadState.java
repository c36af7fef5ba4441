// Stand-in for CameraX's camera load state.
package app.camera;

public class LoadState {
}
