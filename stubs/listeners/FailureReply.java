package listeners;

public class FailureReply {
}
