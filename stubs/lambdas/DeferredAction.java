// Stand-in for a shrunk CameraX lambda picked by tag.
package lambdas;

public class DeferredAction {
    public final int tag;
    public final Object target;

    public DeferredAction(int tag, Object target) {
        this.tag = tag;
        this.target = target;
    }
}
