// Stand-in for Play services' LocationSettingsResult.
package com.google.android.gms.location;

public class LocationSettingsResult {
    public LocationSettingsStates states;
}
