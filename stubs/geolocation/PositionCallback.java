// Stand-in for a geolocation plugin's position callback.
package geolocation;

import android.location.Location;

import errorcodes.ErrorCode;

public interface PositionCallback {
    void onPosition(Location location);

    void onError(ErrorCode code);
}
