// Stand-in for CameraX's image reader proxy that counts the images it hands on.
package camera;

import androidx.camera.core.impl.ImageReaderProxy;

public class ImageForwarder {
    public final Object lock = new Object();
    public int pendingCount;

    public void onImageAvailable(ImageReaderProxy source) {
    }
}
