package app.util;

public class Binding {
}
