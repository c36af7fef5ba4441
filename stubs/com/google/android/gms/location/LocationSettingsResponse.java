// Stand-in for Play services' LocationSettingsResponse: result holds the location states.
package com.google.android.gms.location;

public class LocationSettingsResponse {
    public LocationSettingsResult result;
}
