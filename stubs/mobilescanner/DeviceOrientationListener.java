// Stand-in for the mobile_scanner plugin's DeviceOrientationListener.
package mobilescanner;

import channel.SubscriptionState;

public class DeviceOrientationListener {
    public SubscriptionState eventSink;
}
