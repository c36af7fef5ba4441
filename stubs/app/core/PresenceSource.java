package app.core;

public class PresenceSource {
}
