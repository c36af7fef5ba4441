// Stand-in for CameraX effects' DualOpenGlRenderer.
package dualeffects;

public class DualGlRenderer extends effects.GlRenderer {
    public int primaryTextureId;
    public int secondaryTextureId;
}
