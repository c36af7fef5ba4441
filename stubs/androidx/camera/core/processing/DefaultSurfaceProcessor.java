// Stand-in for CameraX's DefaultSurfaceProcessor.
package androidx.camera.core.processing;

import android.graphics.SurfaceTexture;
import android.os.Handler;

import androidx.camera.core.CameraExecutor;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * onFrameAvailable does nothing; CameraX draws each frame to the outputs.
 */
public class DefaultSurfaceProcessor implements SurfaceTexture.OnFrameAvailableListener {
    public CameraExecutor executor;
    public Handler glHandler;
    public OpenGlRenderer renderer;
    public final Map outputSurfaces = new LinkedHashMap();
    public int inputSurfaceCount;

    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
    }
}
