package relay;

public class CallbackHolder {
}
