// Stand-in for Flutter's BinaryMessenger.
package messaging;

import java.nio.ByteBuffer;

import queues.WorkQueue;

public interface Messenger {
    WorkQueue makeBackgroundTaskQueue(TaskQueueOptions options);

    void send(String channel, ByteBuffer message);

    void send(String channel, ByteBuffer message, ReplyCallback callback);

    void setMessageHandler(String channel, MessageHandler handler);

    void setMessageHandler(String channel, MessageHandler handler, WorkQueue queue);
}
