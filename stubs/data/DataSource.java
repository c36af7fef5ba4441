// Stand-in for CameraX camera-pipe's request source, whose delegate runs the requests asynchronously.
package data;

import java.util.List;
import java.util.Map;

import config.SessionConfig;

public class DataSource {
    public DataSource delegate;

    public static DataSource delegateOf(DataSource source) {
        return source.delegate;
    }

    public vc.b0_2 submitAsync(Map<?, ?> options, RequestKey key, SessionConfig config) {
        return null;
    }

    public vc.b0_2 applyAsync(Map<?, ?> options, RequestKey key, SessionConfig config) {
        return null;
    }

    public vc.b0_2 updateAsync(List<?> first, List<?> second, List<?> third) {
        return null;
    }
}
