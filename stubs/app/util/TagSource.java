package app.util;

public class TagSource {
}
