package app.plugins;

public class PluginBinding {
}
