package session;

public class SessionOwner {
}
