// Stand-in for a CameraX releasable resource.
package app.camera;

public interface Releaser {
    void release();
}
