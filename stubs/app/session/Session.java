// Stand-in for a shrunk library session adapter (library not told by the caller) that drains after release.
package app.session;

public class Session {
    public boolean released;

    public void drain() {
    }
}
