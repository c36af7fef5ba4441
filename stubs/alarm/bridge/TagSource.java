package alarm.bridge;

public class TagSource {
}
