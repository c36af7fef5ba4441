// Stand-in for Play services' LocationSettingsStates.
package com.google.android.gms.location;

public class LocationSettingsStates {
    public boolean gpsUsable;
    public boolean networkUsable;
}
