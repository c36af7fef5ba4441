package app.util;

public class MathUtils {
}
