// Stand-in for Flutter's BinaryMessenger.
package io.flutter.plugin.common;

import java.nio.ByteBuffer;

public interface BinaryMessenger {
    TaskQueue makeBackgroundTaskQueue(TaskQueueOptions options);

    void send(String channel, ByteBuffer message);

    void send(String channel, ByteBuffer message, BinaryReply callback);

    /** Sets the message handler for a channel name; null removes it. */
    void setMessageHandler(String channel, BinaryMessageHandler handler);

    void setMessageHandler(String channel, BinaryMessageHandler handler, TaskQueue queue);

    interface BinaryMessageHandler {
        void onMessage(ByteBuffer message, BinaryReply reply);
    }

    interface BinaryReply {
        void reply(ByteBuffer reply);
    }

    class TaskQueue {
    }

    class TaskQueueOptions {
    }
}
