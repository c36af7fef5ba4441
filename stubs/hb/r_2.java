// Stand-in for Flutter's MethodCodec.
package hb;

import java.nio.ByteBuffer;

public interface r_2 {
    n d(ByteBuffer message);

    ByteBuffer a(Object result);

    ByteBuffer c(String code, String message, Object details);
}
