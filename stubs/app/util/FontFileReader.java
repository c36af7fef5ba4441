package app.util;

public class FontFileReader {
}
