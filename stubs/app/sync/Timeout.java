// Stand-in for a shrunk library count-down timeout (library not told by the caller).
package app.sync;

public class Timeout {
    public final Object lock = new Object();
    public boolean cancelled;
    public long pendingCount;
    public Throwable failure;

    public void finish() {
    }
}
