// Stand-in for CameraX's executor that marks the threads running inside it.
package threading;

public class GuardedExecutor {
    public final ThreadLocal<Boolean> executing = new ThreadLocal<>();
}
