// Stand-in for media3's ExoPlayerImpl.
package playback;

import analytics.AnalyticsCollector;
import analytics.EventCollector;

import media.Period;

import java.util.ArrayList;
import java.util.List;

public class PlayerImpl {
    public RequestKey playbackInfo;
    public final List mediaSourceHolders = new ArrayList();
    public final Period period = new Period();
    public int pendingOperationAcks;
    public boolean pendingDiscontinuity;
    public int pendingDiscontinuityReason;
    public int maskingWindowIndex;
    public long maskingWindowPositionMs;
    public EventCollector analytics;
    public AnalyticsCollector analyticsCollector;
    public ListenerSet listeners;

    /**
     * Does nothing here; media3's stores the new info and notifies listeners.
     */
    public void updatePlaybackInfo(RequestKey playbackInfo, int timelineChangeReason, boolean positionDiscontinuity,
            int positionDiscontinuityReason, long discontinuityWindowStartPositionUs, int ignored, boolean repeatCurrentMediaItem) {
    }
}
