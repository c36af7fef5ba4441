// Stand-in for a shrunk library logging task (library not told by the caller).
package app.work;

public class Task {
    public boolean finished;

    public void advance() {
    }
}
