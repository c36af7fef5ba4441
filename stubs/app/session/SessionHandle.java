// Stand-in for a shrunk library closeable session handle (library not told by the caller).
package app.session;

public class SessionHandle {
    public void close() {
    }
}
