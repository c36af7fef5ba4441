package app.util;

public class TypefaceCompatImpl {
}
