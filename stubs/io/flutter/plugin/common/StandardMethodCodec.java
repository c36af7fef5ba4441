// Stand-in for Flutter's StandardMethodCodec; the stand-in engine hands over Java values, so it
// never encodes.
package io.flutter.plugin.common;

import java.nio.ByteBuffer;

public final class StandardMethodCodec implements MethodCodec {
    public static final StandardMethodCodec INSTANCE = new StandardMethodCodec();

    public MethodCall decodeMethodCall(ByteBuffer message) {
        return null;
    }

    public ByteBuffer encodeSuccessEnvelope(Object result) {
        return null;
    }

    public ByteBuffer encodeErrorEnvelope(String code, String message, Object details) {
        return null;
    }
}
