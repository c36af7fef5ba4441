package app.player;

import android.content.Context;

import androidx.lifecycle.PayloadHolder;

import app.channels.CommandChannel;
import app.channels.MessageBus;

import app.engine.EngineListener;

import app.plugins.EnginePlugin;
import app.plugins.PluginBinding;

public class AudioPlugin implements EnginePlugin {
    public CommandChannel channel;
    public PayloadHolder handler;
    private EngineListener restartListener;

    @Override
    public final void onAttachedToEngine(PluginBinding binding) {
        final Context context = binding.context;
        MessageBus binaryMessenger = binding.messenger;
        // A new handler is made on every attach and shared with the channel and the restart
        // listener.
        this.handler = new PayloadHolder(context, binaryMessenger);
        CommandChannel methodChannel = new CommandChannel(binaryMessenger, "com.example.just_audio.methods");
        this.channel = methodChannel;
        methodChannel.setHandler(this.handler);
        // On engine restart the current handler's disposeAllPlayers is called again. The listener is
        // added on each attach and removed on detach.
        restartListener = new EngineListener() {

            @Override
            public final void onEngineDestroy() {
            }

            @Override
            public final void onEngineRestart() {
                ((AudioPlugin)AudioPlugin.this).handler.disposeAllPlayers();
            }
        };
        binding.engine.listeners.add(restartListener);
    }

    /**
     * Requires a prior onAttachedToEngine, because handler and channel are set only there.
     */
    @Override
    public final void onDetachedFromEngine(PluginBinding binding) {
        handler.disposeAllPlayers();
        handler = null;
        channel.setHandler(null);
        binding.engine.listeners.remove(restartListener);
    }
}
