// Stand-in for CameraX effects' input surface result listener.
package effects;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.processing.DefaultSurfaceProcessor;

import androidx.core.util.Consumer;

public class InputSurfaceListener implements Consumer {
    public InputSurfaceListener(DefaultSurfaceProcessor processor, SurfaceRequest request, SurfaceTexture texture, Surface surface) {
    }

    /**
     * Unlike CameraX, releases neither the texture nor surface.
     */
    @Override
    public void accept(Object result) {
    }
}
