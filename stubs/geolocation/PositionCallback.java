package geolocation;

public class PositionCallback {
}
