package app.core;

public class JavaUtils {
}
