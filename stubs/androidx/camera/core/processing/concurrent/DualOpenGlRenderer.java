// Stand-in for CameraX's DualOpenGlRenderer.
package androidx.camera.core.processing.concurrent;

import androidx.camera.core.processing.OpenGlRenderer;

public class DualOpenGlRenderer extends OpenGlRenderer {
    public int primaryTextureId;
    public int secondaryTextureId;
}
