// Stand-in for Flutter's FlutterEngine: its messenger, its plugin registry, its lifecycle
// listeners and the platform views a restart clears.
package io.flutter.embedding.engine;

import android.content.Context;

import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.embedding.engine.plugins.PluginRegistry;
import io.flutter.embedding.engine.systemchannels.RestorationChannel;

import io.flutter.plugin.platform.k_2;
import io.flutter.plugin.platform.l_2;

import java.util.HashSet;

public class FlutterEngine {
    public final DartExecutor messenger = new DartExecutor();
    public final PluginRegistry plugins;
    public final HashSet<EngineLifecycleListener> listeners = new HashSet<>();
    public final l_2 primaryViews = new l_2();
    public final k_2 secondaryViews = new k_2();
    public final RestorationChannel savedState = new RestorationChannel();

    /**
     * Only builds the registry; Flutter's also initializes the loader and attaches native code.
     */
    public FlutterEngine(Context context) {
        plugins = new PluginRegistry(context, this);
    }

    public interface EngineLifecycleListener {
        void onEngineWillDestroy();

        void onPreEngineRestart();
    }
}
