// Stand-in for Flutter's engine plugin registry: adding attaches a plugin, removing detaches it.
package app.plugins;

import android.content.Context;

import app.engine.EngineHost;

import java.util.HashMap;

public final class PluginRegistry {
    public final PluginBinding binding;
    /** One plugin per class, as Flutter keeps them. */
    public final HashMap<Class, EnginePlugin> plugins = new HashMap<>();

    public PluginRegistry(Context context, EngineHost engine) {
        binding = new PluginBinding(context.getApplicationContext(), engine.messenger, engine);
    }

    /** A plugin whose class is already added is ignored. */
    public void add(EnginePlugin plugin) {
        if (plugins.containsKey(plugin.getClass())) {
            return;
        }
        plugins.put(plugin.getClass(), plugin);
        plugin.onAttachedToEngine(binding);
    }

    public void remove(Class pluginClass) {
        EnginePlugin plugin = plugins.remove(pluginClass);
        if (plugin != null) {
            plugin.onDetachedFromEngine(binding);
        }
    }
}
