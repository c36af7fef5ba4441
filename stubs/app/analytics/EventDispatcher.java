// Stand-in for media3's DefaultAnalyticsCollector under a third name.
package app.analytics;

import analytics.AnalyticsCollector;
import analytics.EventTime;

import playback.ListenerSet;

public class EventDispatcher extends AnalyticsCollector {
    public ListenerSet listeners;

    public EventTime currentEventTime() {
        return null;
    }
}
