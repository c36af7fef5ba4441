// Stand-in for Flutter's PlatformChannel.DeviceOrientation.
package app.display;

public enum ScreenOrientation {
    PORTRAIT_UP,
    PORTRAIT_DOWN,
    LANDSCAPE_LEFT,
    LANDSCAPE_RIGHT
}
