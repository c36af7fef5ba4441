package app.core;

public class PresenceTracker {
}
