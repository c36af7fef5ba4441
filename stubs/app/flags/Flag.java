// Stand-in for a shrunk library pending flag (library not told by the caller).
package app.flags;

public class Flag {
    public boolean pending;
}
