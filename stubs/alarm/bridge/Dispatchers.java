package alarm.bridge;

public class Dispatchers {
}
