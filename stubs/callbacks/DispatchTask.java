// Stand-in for a CameraX surface-output event callback (shrunk lambda picked by code).
package callbacks;

public class DispatchTask implements androidx.core.util.Consumer {
    public final int code;
    public final Object owner;
    public final Object output;

    public DispatchTask(int code, Object owner, Object output) {
        this.code = code;
        this.owner = owner;
        this.output = output;
    }

    @Override
    public void accept(Object value) {
    }
}
