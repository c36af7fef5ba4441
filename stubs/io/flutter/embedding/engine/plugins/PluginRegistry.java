// Stand-in for Flutter's PluginRegistry: adding attaches a plugin, removing detaches it.
package io.flutter.embedding.engine.plugins;

import android.content.Context;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.plugins.FlutterPlugin.FlutterPluginBinding;

import java.util.HashMap;

public final class PluginRegistry {
    public final FlutterPluginBinding binding;
    /** One plugin per class, as Flutter keeps them. */
    public final HashMap<Class, FlutterPlugin> plugins = new HashMap<>();

    public PluginRegistry(Context context, FlutterEngine engine) {
        binding = new FlutterPluginBinding(context.getApplicationContext(), engine.messenger, engine);
    }

    /** A plugin whose class is already added is ignored. */
    public void add(FlutterPlugin plugin) {
        if (plugins.containsKey(plugin.getClass())) {
            return;
        }
        plugins.put(plugin.getClass(), plugin);
        plugin.onAttachedToEngine(binding);
    }

    public void remove(Class pluginClass) {
        FlutterPlugin plugin = plugins.remove(pluginClass);
        if (plugin != null) {
            plugin.onDetachedFromEngine(binding);
        }
    }
}
