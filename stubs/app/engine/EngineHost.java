// Stand-in for Flutter's FlutterEngine: its messenger, its plugin registry, its lifecycle
// listeners and the platform views a restart clears.
package app.engine;

import android.content.Context;

import app.channels.MessageBus;
import app.plugins.PluginRegistry;

import io.flutter.plugin.platform.k_2;
import io.flutter.plugin.platform.l_2;

import java.util.HashSet;

public class EngineHost {
    public final MessageBus messenger = new MessageBus();
    public final PluginRegistry plugins;
    public final HashSet<EngineListener> listeners = new HashSet<>();
    public final l_2 primaryViews = new l_2();
    public final k_2 secondaryViews = new k_2();
    public final SavedState savedState = new SavedState();

    public EngineHost(Context context) {
        plugins = new PluginRegistry(context, this);
    }
}
