// Stand-in for media3's ParsableByteArray.
package a3;

public class s_2 {
    // Bytes left to read.
    public int a() {
        return 0;
    }
}
