package app.encoding;

public class EncoderContext {
}
