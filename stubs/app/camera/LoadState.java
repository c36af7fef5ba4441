package app.camera;

public class LoadState {
}
