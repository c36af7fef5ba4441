// Stand-in for Flutter's BasicMessageChannel.
package channels;

import messaging.Messenger;
import queues.WorkQueue;

public class MessageChannel {
    public final Messenger messenger;
    public final String name;
    public final Object codec;
    public final WorkQueue queue;

    public MessageChannel(Messenger messenger, String name, Object codec, WorkQueue queue) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
        this.queue = queue;
    }

    public void send(Object message, Object reply) {
    }
}
