// Stand-in for CameraX's CameraXExecutors (its direct executor).
package androidx.camera.core.impl.utils.executor;

public final class CameraXExecutors {
    public static DirectExecutor directExecutor() {
        return new DirectExecutor();
    }
}
