package app.core;

public class StringFormatter {
}
