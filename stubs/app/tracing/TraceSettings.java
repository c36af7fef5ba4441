package app.tracing;

public class TraceSettings {
}
