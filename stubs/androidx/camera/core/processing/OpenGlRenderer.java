// Stand-in for CameraX's OpenGlRenderer.
package androidx.camera.core.processing;

import android.view.Surface;

/**
 * registerOutputSurface ignores its surface.
 */
public class OpenGlRenderer {
    public boolean initialized;
    public Thread glThread;
    public int textureId;

    public void registerOutputSurface(Surface surface) {
    }
}
