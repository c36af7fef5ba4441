package app.plugins;

public class EnginePlugin {
}
