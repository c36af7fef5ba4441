// Stand-in for a shrunk androidx class whose b() a one-argument callback forwards to.
package f;

public class d_2 {
    public Object b() {
        return null;
    }
}
