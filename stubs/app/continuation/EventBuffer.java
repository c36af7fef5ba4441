package app.continuation;

public class EventBuffer {
}
