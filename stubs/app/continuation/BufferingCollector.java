package app.continuation;

public class BufferingCollector {
}
