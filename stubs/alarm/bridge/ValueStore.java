package alarm.bridge;

public class ValueStore {
}
