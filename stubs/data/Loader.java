// Stand-in for CameraX camera-pipe's request loader.
package data;

import java.util.Map;

import config.SessionConfig;

public class Loader {
    /** A deferred for the load, or the suspend marker. */
    public static Object loadAsync(Loader loader, RequestKey key, Map<?, ?> requests, SessionConfig config,
            ac.d_2<?> completion) {
        return null;
    }
}
