// Stand-in for media3's ParsableByteArray.
package androidx.media3.common.util;

public class ParsableByteArray {
    // Bytes left to read.
    public int bytesLeft() {
        return 0;
    }
}
