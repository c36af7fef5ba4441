// Stand-in for a shrunk library's state source.
package d0;

public class g_2 {
}
