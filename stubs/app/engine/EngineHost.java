package app.engine;

public class EngineHost {
}
