// Stand-in for Flutter's PlatformViewsController.
package io.flutter.plugin.platform;

public class PlatformViewsController {
    public void finishFrame(boolean isFrameRenderedUsingImageReaders) {
    }
}
