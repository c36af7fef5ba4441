package alarm.bridge;

public class RingTask {
}
