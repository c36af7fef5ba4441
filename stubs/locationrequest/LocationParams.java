// Stand-in for AndroidX core's LocationRequestCompat.
package locationrequest;

public class LocationParams {
    public long intervalMillis;
    public int quality;
    public long minUpdateIntervalMillis;
    public float minUpdateDistanceMeters;
}
