package app.fontprovider;

public class FontResult {
}
