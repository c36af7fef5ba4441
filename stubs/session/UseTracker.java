package session;

public class UseTracker {
}
