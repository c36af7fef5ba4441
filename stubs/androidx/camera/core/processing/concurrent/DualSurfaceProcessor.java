// Stand-in for CameraX's DualSurfaceProcessor.
package androidx.camera.core.processing.concurrent;

import android.graphics.SurfaceTexture;
import android.os.Handler;

import androidx.camera.core.CameraExecutor;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * onFrameAvailable does nothing here, unlike CameraX, which renders frames to the outputs.
 */
public class DualSurfaceProcessor implements SurfaceTexture.OnFrameAvailableListener {
    public CameraExecutor executor;
    public Handler glHandler;
    public DualOpenGlRenderer renderer;
    public final Map outputSurfaces = new LinkedHashMap();
    public int inputSurfaceCount;
    public SurfaceTexture primaryTexture;
    public SurfaceTexture secondaryTexture;

    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
    }
}
