/*
 * Connects a Flutter engine to a PayloadHolder that handles calls on a fixed method channel. On
 * attach it builds the handler, routes channel calls to it, and registers an engine listener that
 * disposes all players before a restart. On detach it disposes players, drops the handler, unbinds
 * the channel and unregisters that listener.
 */
package app.player;

import android.content.Context;

import androidx.lifecycle.PayloadHolder;

import io.flutter.plugin.common.MethodChannel;
import io.flutter.embedding.engine.dart.DartExecutor;

import io.flutter.embedding.engine.FlutterEngine.EngineLifecycleListener;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.FlutterPlugin.FlutterPluginBinding;

public class AudioPlugin implements FlutterPlugin {
    public MethodChannel channel;
    public PayloadHolder handler;
    private EngineLifecycleListener restartListener;

    @Override
    public final void onAttachedToEngine(FlutterPluginBinding binding) {
        final Context context = binding.context;
        DartExecutor binaryMessenger = binding.messenger;
        this.handler = new PayloadHolder(context, binaryMessenger);
        MethodChannel methodChannel = new MethodChannel(binaryMessenger, "com.example.just_audio.methods");
        this.channel = methodChannel;
        methodChannel.setMethodCallHandler(this.handler);
        // On engine restart the current handler's disposeAllPlayers is called again. The listener is
        // added on each attach and removed on detach.
        restartListener = new EngineLifecycleListener() {

            @Override
            public final void onEngineWillDestroy() {
            }

            @Override
            public final void onPreEngineRestart() {
                AudioPlugin.this.handler.disposeAllPlayers();
            }
        };
        binding.engine.listeners.add(restartListener);
    }

    @Override
    public final void onDetachedFromEngine(FlutterPluginBinding binding) {
        // Players are disposed before the field is nulled, because that call needs the handler
        // reference.
        handler.disposeAllPlayers();
        handler = null;
        // Unbinding the channel stops Dart calls from reaching the disposed handler.
        channel.setMethodCallHandler(null);
        binding.engine.listeners.remove(restartListener);
    }
}
