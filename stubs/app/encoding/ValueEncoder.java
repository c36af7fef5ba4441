package app.encoding;

public class ValueEncoder {
}
