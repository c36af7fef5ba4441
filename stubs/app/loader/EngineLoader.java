package app.loader;

public class EngineLoader {
}
