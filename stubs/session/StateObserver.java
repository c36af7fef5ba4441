package session;

public class StateObserver {
}
