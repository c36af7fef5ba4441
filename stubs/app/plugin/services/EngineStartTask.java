package app.plugin.services;

public class EngineStartTask {
}
