// Stand-in for a shrunk library registry that updates through its delegate (library not told by the caller).
package app.support;

public class Registry {
    public Registry delegate;

    public boolean isEnabled() {
        return false;
    }

    public void update() {
    }
}
