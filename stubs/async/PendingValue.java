package async;

public class PendingValue {
}
