// Stand-in for a shrunk library tracer key holding a registry (library not told by the caller).
package app.support;

public class Holder {
    public Registry registry;
}
