package analytics;

public class EventCollector {
}
