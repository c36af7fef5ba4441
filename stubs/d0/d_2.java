// Stand-in for a shrunk library's initial state value.
package d0;

public final class d_2 {
    public static final d_2 a = new d_2();
}
