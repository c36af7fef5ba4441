// Stand-in for Flutter's BinaryMessageHandler.
package hb;

import java.nio.ByteBuffer;

public interface d_2 {
    void m(ByteBuffer message, ya.f_2 reply);
}
