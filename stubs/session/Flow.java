package session;

public class Flow {
}
