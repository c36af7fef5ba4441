// Stand-in for a releasable resource (CameraX / AndroidX).
package app.resources;

public interface Releasable {
    void release();
}
