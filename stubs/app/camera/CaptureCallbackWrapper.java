// Stand-in for CameraX's wrapper around a camera2 capture callback.
package app.camera;

import android.hardware.camera2.CameraCaptureSession;

public class CaptureCallbackWrapper {
    public CameraCaptureSession.CaptureCallback callback;
}
