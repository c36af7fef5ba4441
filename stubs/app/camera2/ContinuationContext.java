// Stand-in for CameraX camera2's coroutine context holder.
package app.camera2;

public class ContinuationContext {
}
