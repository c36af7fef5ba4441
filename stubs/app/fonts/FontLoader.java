package app.fonts;

public class FontLoader {
}
