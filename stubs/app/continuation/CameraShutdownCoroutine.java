// Stand-in for CameraX camera2's shutdown coroutine block.
package app.continuation;

import app.camera2.ContinuationContext;

public class CameraShutdownCoroutine {
    public CameraShutdownCoroutine(ContinuationContext context, Object continuation, int label) {
    }
}
