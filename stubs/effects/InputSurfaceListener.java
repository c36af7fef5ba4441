// Stand-in for CameraX effects' input surface result listener.
package effects;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.processing.DefaultSurfaceProcessor;

import coreutil.Receiver;

public class InputSurfaceListener implements Receiver {
    public InputSurfaceListener(DefaultSurfaceProcessor processor, SurfaceRequest request, SurfaceTexture texture, Surface surface) {
    }

    @Override
    public void accept(Object result) {
    }
}
