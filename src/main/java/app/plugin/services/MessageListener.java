/*
 * Observer that forwards messaging events to the Dart side over the plugin's channel. Kind 0 turns
 * a remote message into a map and sends it as an incoming message. Any other kind sends a
 * refreshed token string.
 */
package app.plugin.services;

import androidx.lifecycle.Observer;

import com.google.firebase.messaging.RemoteMessage;

import app.util.MessageMapper;

import java.util.HashMap;

public final class MessageListener implements Observer {
    public final int kind;
    public final MessagingPlugin plugin;

    public MessageListener(final MessagingPlugin plugin, final int kind) {
        this.kind = kind;
        this.plugin = plugin;
    }

    /**
     * For kind 0, msg must be a RemoteMessage, and for any other kind a String. Otherwise the cast
     * throws ClassCastException.
     */
    @Override
    public final void onChanged(Object msg) {
        switch (this.kind) {
            case 0 -> {
                HashMap map = MessageMapper.toMap(
                        (RemoteMessage)msg
                );
                // A null result callback means any reply from Dart is ignored.
                this.plugin.channel.invokeMethod(
                        "Messaging#onMessage",
                        map,
                        null
                );
            }
            default -> {
                final String token = (String) msg;
                this.plugin.channel.invokeMethod("Messaging#onTokenRefresh", token, null);
            }
        }
    }
}
