// Stand-in for CameraX's lifecycle-camera close task (load state, camera keys, dispatchers).
package app.tasks;

public class CameraCloseTask {
    public Object state;
    public Object dispatchers;
    public Object cameraKeys;

    public void prepare() {
    }
}
