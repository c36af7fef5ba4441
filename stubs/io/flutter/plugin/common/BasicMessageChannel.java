// Stand-in for Flutter's BasicMessageChannel.
package io.flutter.plugin.common;

import io.flutter.plugin.common.BinaryMessenger.TaskQueue;

public class BasicMessageChannel {
    public final BinaryMessenger messenger;
    public final String name;
    public final Object codec;
    public final TaskQueue queue;

    public BasicMessageChannel(BinaryMessenger messenger, String name, Object codec, TaskQueue queue) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
        this.queue = queue;
    }

    /**
     * Sends nothing; Flutter's encodes the message for the messenger.
     */
    public void send(Object message, Object reply) {
    }

    /**
     * Registers nothing.
     */
    public void setMessageHandler(y9.c_2 handler) {
    }

    public interface Reply {
        void reply(Object message);
    }
}
