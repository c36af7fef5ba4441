// Stand-in for Flutter's BinaryMessenger (the engine's Dart executor). There is no codec: calls
// pass the Java values the standard codec would give.
package app.channels;

import java.util.ArrayList;
import java.util.HashMap;

public class MessageBus implements hb.f_2 {
    /** Handlers by channel name: a method call handler (hb.o_2) or a binary one (hb.d_2). */
    public final HashMap<String, Object> handlers = new HashMap<>();
    /** Calls the app made to Dart, as (channel name, hb.n call) pairs, oldest first. */
    public final ArrayList<kotlin.Pair> toDart = new ArrayList<>();

    /** A null handler removes the channel's handler. */
    public void setHandler(String channel, Object handler) {
        if (handler == null) {
            handlers.remove(channel);
        } else {
            handlers.put(channel, handler);
        }
    }

    @Override
    public void B(String channel, hb.d_2 handler) {
        setHandler(channel, handler);
    }

    @Override
    public void setMessageHandler(String channel, messaging.MessageHandler handler) {
        setHandler(channel, handler);
    }

    /** Handlers all run on the main thread here, whatever queue is asked for. */
    @Override
    public void setMessageHandler(String channel, messaging.MessageHandler handler, queues.WorkQueue queue) {
        setHandler(channel, handler);
    }

    @Override
    public queues.WorkQueue makeBackgroundTaskQueue(messaging.TaskQueueOptions options) {
        return new queues.WorkQueue();
    }

    /** Binary messages to Dart have no reader here: only method calls are recorded. */
    @Override
    public void send(String channel, java.nio.ByteBuffer message) {
    }

    @Override
    public void send(String channel, java.nio.ByteBuffer message, messaging.ReplyCallback callback) {
    }

    /**
     * A call from Dart: goes to the handler under the channel's name, whose reply comes back to
     * the caller. A channel without a method call handler answers not-implemented, and a
     * handler's exception answers the error Flutter sends for it.
     */
    public void call(String channel, hb.n call, g6.b_2 reply) {
        Object handler = handlers.get(channel);
        if (!(handler instanceof hb.o_2)) {
            reply.a();
            return;
        }
        try {
            ((hb.o_2) handler).onMethodCall(call, reply);
        } catch (Exception e) {
            reply.b("error", e.getMessage(), null);
        }
    }
}
