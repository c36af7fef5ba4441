// Stand-in for Flutter's StandardMethodCodec; the stand-in engine hands over Java values, so it
// never encodes.
package hb;

import java.nio.ByteBuffer;

public final class x_2 implements r_2 {
    public static final x_2 a = new x_2();

    public n d(ByteBuffer message) {
        return null;
    }

    public ByteBuffer a(Object result) {
        return null;
    }

    public ByteBuffer c(String code, String message, Object details) {
        return null;
    }
}
