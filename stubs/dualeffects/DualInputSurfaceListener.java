// Stand-in for CameraX effects' dual input surface result listener.
package dualeffects;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor;

import androidx.core.util.Consumer;

public class DualInputSurfaceListener implements Consumer {
    public DualInputSurfaceListener(DualSurfaceProcessor processor, SurfaceTexture texture, Surface surface) {
    }

    /**
     * Unlike CameraX, releases neither texture nor surface.
     */
    @Override
    public void accept(Object result) {
    }
}
