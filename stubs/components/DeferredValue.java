// Stand-in for Firebase components' OptionalProvider.
package components;

public class DeferredValue {
    public static final Object NONE = new Object();

    public Object delegate = NONE;
    public PendingHandler pendingHandler;
}
