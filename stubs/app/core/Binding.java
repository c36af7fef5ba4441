// Stand-in for CameraX camera2's capture callback holder.
package app.core;

import android.hardware.camera2.CameraCaptureSession;

public class Binding {
    public CameraCaptureSession.CaptureCallback captureCallback;
}
