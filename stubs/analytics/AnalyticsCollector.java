// Stand-in for media3's DefaultAnalyticsCollector.
package analytics;

import source.PeriodId;

/**
 * createEventTime gives null; sendEvent does nothing, unlike media3.
 */
public class AnalyticsCollector {
    public PeriodTracker periodQueue;

    public EventTime createEventTime(PeriodId periodId) {
        return null;
    }

    public void sendEvent(EventTime eventTime, int eventFlag, Object event) {
    }

    /** Stand-in for media3's DefaultAnalyticsCollector.MediaPeriodQueueTracker. */
    public static class PeriodTracker {
        public Object currentPeriod;
        public Object readingPeriod;
    }
}
