// Stand-in for the location plugin's executor that requestLocationUpdates delivers on.
package app.continuation;

import java.util.concurrent.Executor;

public interface LocationListenerCallback extends Executor {
}
