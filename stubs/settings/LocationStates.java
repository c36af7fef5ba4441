// Stand-in for Play services' LocationSettingsStates.
package settings;

public class LocationStates {
    public boolean gpsUsable;
    public boolean networkUsable;
}
