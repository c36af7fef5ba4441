// Stand-in for CameraX's transformation-info delivery lambda (picked by mode).
package camera;

import androidx.camera.core.SurfaceRequest;

public class TransformationDispatch implements Runnable {
    public TransformationDispatch(Object listener, SurfaceRequest.TransformationInfo info, int mode) {
    }

    @Override
    public void run() {
    }
}
