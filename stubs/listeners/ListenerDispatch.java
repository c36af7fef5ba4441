// Stand-in for a CameraX transformation-info listener (shrunk lambda picked by code).
package listeners;

public class ListenerDispatch {
    public final int code;
    public final Object owner;
    public final Object request;

    public ListenerDispatch(int code, Object owner, Object request) {
        this.code = code;
        this.owner = owner;
        this.request = request;
    }
}
