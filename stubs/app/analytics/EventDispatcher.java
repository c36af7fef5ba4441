package app.analytics;

public class EventDispatcher {
}
