// Stand-in for the location plugin's listener passed to requestLocationUpdates.
package location;

import android.location.LocationListener;

public interface LocationCancelSignal extends LocationListener {
}
