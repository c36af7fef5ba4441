// Stand-in for media3's AnalyticsListener.EventTime (analytics.EventTime extends it).
package analytics;

public class EventInfo {
}
