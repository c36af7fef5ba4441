// Stand-in for a shrunk library's end-of-input helper.
package r4;

public final class d_2 {
    public static void b() {
    }
}
