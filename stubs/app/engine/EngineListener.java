package app.engine;

public class EngineListener {
}
