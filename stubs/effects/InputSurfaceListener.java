// Stand-in for CameraX effects' input surface result listener.
package effects;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import camera.SurfaceRequest;

import androidx.core.util.Consumer;

public class InputSurfaceListener implements Consumer {
    public InputSurfaceListener(SurfaceProcessor processor, SurfaceRequest request, SurfaceTexture texture, Surface surface) {
    }

    @Override
    public void accept(Object result) {
    }
}
