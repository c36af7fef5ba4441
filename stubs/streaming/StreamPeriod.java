// Stand-in for media3 HLS's playlist tracker period (holds the tracker callback).
package streaming;

import relay.CallbackHolder;

public class StreamPeriod {
    public CallbackHolder callback;
}
