// Stand-in for AndroidX core's font family entry.
package i1;

public class d_2 {
}
