package alarm.bridge;

public class WatchdogTask {
}
