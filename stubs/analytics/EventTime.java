// Stand-in for media3's AnalyticsListener.EventTime under a second name (analytics.EventInfo is the type).
package analytics;

public class EventTime extends EventInfo {
}
