package app.analytics;

public class EventFunction {
}
