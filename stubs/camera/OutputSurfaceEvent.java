// Stand-in for CameraX's SurfaceOutput.Event.
package camera;

import effects.SurfaceOutput;

public class OutputSurfaceEvent {
    public OutputSurfaceEvent(SurfaceOutput surfaceOutput) {
    }
}
