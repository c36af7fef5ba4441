// Stand-in for Flutter's BinaryMessenger.BinaryReply.
package ya;

import java.nio.ByteBuffer;

public interface f_2 {
    void a(ByteBuffer reply);
}
