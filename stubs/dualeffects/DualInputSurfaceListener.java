// Stand-in for CameraX effects' dual input surface result listener.
package dualeffects;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor;

import coreutil.Receiver;

public class DualInputSurfaceListener implements Receiver {
    public DualInputSurfaceListener(DualSurfaceProcessor processor, SurfaceTexture texture, Surface surface) {
    }

    @Override
    public void accept(Object result) {
    }
}
