// Stand-in for the mobile_scanner plugin's DeviceOrientationListener.
package mobilescanner;

import io.flutter.plugin.common.EventChannel.EventSink;

public class DeviceOrientationListener {
    public EventSink eventSink;
}
