// Stand-in for media3's AudioProcessor.
package y2;

import java.nio.ByteBuffer;

public interface d_2 {
    ByteBuffer a = ByteBuffer.allocate(0);
}
