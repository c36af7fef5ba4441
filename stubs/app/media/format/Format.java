package app.media.format;

public class Format {
}
