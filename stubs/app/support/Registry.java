package app.support;

public class Registry {
}
