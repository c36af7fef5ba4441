// Stand-in for a shrunk library's futures helper.
package o1;

public final class c_2 {
    public static void g(Object first, Object second) {
    }
}
