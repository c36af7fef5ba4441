// Stand-in for CameraX's image reader proxy that counts the images it hands on.
package camera;

import cameraimpl.ImageSource;

public class ImageForwarder {
    public final Object lock = new Object();
    public int pendingCount;

    public void onImageAvailable(ImageSource source) {
    }
}
