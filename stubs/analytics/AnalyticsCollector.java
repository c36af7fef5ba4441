package analytics;

public class AnalyticsCollector {
}
