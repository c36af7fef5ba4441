// Stand-in for Flutter's FlutterPlugin.FlutterPluginBinding.
package app.plugins;

import android.content.Context;

import app.channels.MessageBus;
import app.engine.EngineHost;

public final class PluginBinding {
    public final Context context;
    public final MessageBus messenger;
    public final EngineHost engine;

    public PluginBinding(Context context, MessageBus messenger, EngineHost engine) {
        this.context = context;
        this.messenger = messenger;
        this.engine = engine;
    }
}
