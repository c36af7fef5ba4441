// Stand-in for CameraX effects' OpenGlRenderer.
package effects;

import android.view.Surface;

public class GlRenderer {
    public boolean initialized;
    public Thread glThread;
    public int textureId;

    public void registerOutputSurface(Surface surface) {
    }
}
