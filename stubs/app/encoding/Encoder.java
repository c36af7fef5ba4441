package app.encoding;

public class Encoder {
}
