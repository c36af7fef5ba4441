// Stand-in for a library's error report helper ("Required value was null.").
package k3;

public class l_2 {
    public static void j(String message) {
    }
}
