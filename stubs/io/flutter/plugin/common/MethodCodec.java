// Stand-in for Flutter's MethodCodec.
package io.flutter.plugin.common;

import java.nio.ByteBuffer;

/**
 * Flutter's also encodes calls, decodes envelopes.
 */
public interface MethodCodec {
    MethodCall decodeMethodCall(ByteBuffer message);

    ByteBuffer encodeSuccessEnvelope(Object result);

    ByteBuffer encodeErrorEnvelope(String code, String message, Object details);
}
