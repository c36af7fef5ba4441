package seeking;

public class UnseekableMap {
}
