package app.util;

public class FieldAnnotation {
}
