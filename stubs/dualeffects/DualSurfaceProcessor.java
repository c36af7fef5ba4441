// Stand-in for CameraX effects' DualSurfaceProcessor.
package dualeffects;

import android.graphics.SurfaceTexture;
import android.os.Handler;

import executors.CameraExecutor;

import java.util.LinkedHashMap;
import java.util.Map;

public class DualSurfaceProcessor implements SurfaceTexture.OnFrameAvailableListener {
    public CameraExecutor executor;
    public Handler glHandler;
    public DualGlRenderer renderer;
    public final Map outputSurfaces = new LinkedHashMap();
    public int inputSurfaceCount;
    public SurfaceTexture primaryTexture;
    public SurfaceTexture secondaryTexture;

    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
    }
}
