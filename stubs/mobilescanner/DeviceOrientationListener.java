package mobilescanner;

public class DeviceOrientationListener {
}
