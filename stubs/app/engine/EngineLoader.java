package app.engine;

public class EngineLoader {
}
