// Stand-in for CameraX effects' DefaultSurfaceProcessor.
package effects;

import android.graphics.SurfaceTexture;
import android.os.Handler;

import executors.CameraExecutor;

import java.util.LinkedHashMap;
import java.util.Map;

public class SurfaceProcessor implements SurfaceTexture.OnFrameAvailableListener {
    public CameraExecutor executor;
    public Handler glHandler;
    public GlRenderer renderer;
    public final Map outputSurfaces = new LinkedHashMap();
    public int inputSurfaceCount;

    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
    }
}
