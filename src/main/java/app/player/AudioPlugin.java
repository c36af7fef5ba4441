package app.player;

import android.content.Context;

import androidx.lifecycle.v0_2;

import app.channels.CommandChannel;
import app.channels.MessageBus;

import app.engine.EngineListener;

import app.plugins.EnginePlugin;
import app.plugins.PluginBinding;

public class AudioPlugin implements EnginePlugin {
    public CommandChannel channel;
    public v0_2 handler;

    @Override
    public final void onAttachedToEngine(PluginBinding binding) {
        final Context context = binding.context;
        MessageBus binaryMessenger = binding.messenger;
        // A new handler is made on every attach and shared with the channel and the restart
        // listener.
        this.handler = new v0_2(context, binaryMessenger);
        CommandChannel methodChannel = new CommandChannel(binaryMessenger, "com.example.just_audio.methods");
        this.channel = methodChannel;
        methodChannel.setHandler(this.handler);
        // On engine restart the current handler's B is called again. The listener is added on each
        // attach and never removed here.
        binding.engine.listeners.add(new EngineListener() {

            @Override
            public final void onEngineDestroy() {
            }

            @Override
            public final void onEngineRestart() {
                ((AudioPlugin)AudioPlugin.this).handler.B();
            }
        });
    }

    /**
     * Requires a prior onAttachedToEngine, because handler and channel are set only there.
     */
    @Override
    public final void onDetachedFromEngine(PluginBinding binding) {
        handler.B();
        handler = null;
        channel.setHandler(null);
    }
}
