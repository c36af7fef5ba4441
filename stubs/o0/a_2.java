// Stand-in for CameraX's DirectExecutor (written once as shared.DirectExecutor).
package o0;

public final class a_2 extends shared.DirectExecutor {
}
