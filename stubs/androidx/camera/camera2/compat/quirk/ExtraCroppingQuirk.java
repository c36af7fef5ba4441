// Stand-in for CameraX camera2's ExtraCroppingQuirk.
package androidx.camera.camera2.compat.quirk;

public class ExtraCroppingQuirk {
}
