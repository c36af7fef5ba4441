package analytics;

public class EventTask {
}
