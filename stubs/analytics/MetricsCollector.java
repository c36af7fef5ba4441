package analytics;

public class MetricsCollector {
}
