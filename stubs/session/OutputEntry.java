package session;

public class OutputEntry {
}
