// Stand-in for CameraX camera-pipe's camera-open callback.
package app.continuation;

public final class OpenCallback {
    public final int kind;

    public OpenCallback(int kind) {
        this.kind = kind;
    }
}
