// Stand-in for Flutter's StandardMessageCodec.
package io.flutter.plugin.common;

public final class StandardMessageCodec {
    public static final StandardMessageCodec INSTANCE = new StandardMessageCodec();
}
