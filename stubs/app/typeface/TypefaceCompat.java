package app.typeface;

public class TypefaceCompat {
}
