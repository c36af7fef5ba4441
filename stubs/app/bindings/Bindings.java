package app.bindings;

public class Bindings {
}
