package app.values;

public class ValueKind {
}
