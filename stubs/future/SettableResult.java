package future;

public class SettableResult {
}
