package app.util;

public class nc {
}
