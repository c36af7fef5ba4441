// Stand-in for media3's DefaultAnalyticsCollector under a second name.
package analytics;

public class EventCollector extends AnalyticsCollector {
    public PeriodTracker periodTracker;
}
