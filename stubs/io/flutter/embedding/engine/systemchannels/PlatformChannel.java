// Stand-in for Flutter's PlatformChannel.
package io.flutter.embedding.engine.systemchannels;

/**
 * Its DeviceOrientation lacks Flutter's encoded names.
 */
public class PlatformChannel {
    public enum DeviceOrientation {
        PORTRAIT_UP,
        PORTRAIT_DOWN,
        LANDSCAPE_LEFT,
        LANDSCAPE_RIGHT
    }
}
