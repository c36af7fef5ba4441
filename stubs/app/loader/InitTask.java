package app.loader;

public class InitTask {
}
