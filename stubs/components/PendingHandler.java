package components;

public class PendingHandler {
}
