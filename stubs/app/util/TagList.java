package app.util;

public class TagList {
}
