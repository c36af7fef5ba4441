// Stand-in for Flutter's FlutterPlugin.
package app.plugins;

public interface EnginePlugin {
    void onAttachedToEngine(PluginBinding binding);

    void onDetachedFromEngine(PluginBinding binding);
}
