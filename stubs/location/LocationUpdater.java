// Stand-in for a geolocation plugin's location updates client.
package location;

public class LocationUpdater {
    public Object request;

    public void requestUpdates(Object request) {
    }
}
