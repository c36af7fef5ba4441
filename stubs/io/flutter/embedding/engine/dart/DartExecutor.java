// Stand-in for Flutter's DartExecutor, the engine's binary messenger. There is no codec: calls
// pass the Java values the standard codec would give.
package io.flutter.embedding.engine.dart;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;
import java.util.HashMap;

public class DartExecutor implements BinaryMessenger {
    /** Handlers by channel name: a method call handler (MethodChannel.MethodCallHandler) or a binary one (BinaryMessenger.BinaryMessageHandler). */
    public final HashMap<String, Object> handlers = new HashMap<>();
    /** Calls the app made to Dart, as (channel name, MethodCall call) pairs, oldest first. */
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
    public void setMessageHandler(String channel, BinaryMessenger.BinaryMessageHandler handler) {
        setHandler(channel, handler);
    }

    /** Handlers all run on the main thread here, whatever queue is asked for. */
    @Override
    public void setMessageHandler(String channel, BinaryMessenger.BinaryMessageHandler handler, BinaryMessenger.TaskQueue queue) {
        setHandler(channel, handler);
    }

    @Override
    public BinaryMessenger.TaskQueue makeBackgroundTaskQueue(BinaryMessenger.TaskQueueOptions options) {
        return new BinaryMessenger.TaskQueue();
    }

    /** Binary messages to Dart have no reader here: only method calls are recorded. */
    @Override
    public void send(String channel, java.nio.ByteBuffer message) {
    }

    @Override
    public void send(String channel, java.nio.ByteBuffer message, BinaryMessenger.BinaryReply callback) {
    }

    /**
     * A call from Dart: goes to the handler under the channel's name, whose reply comes back to
     * the caller. A channel without a method call handler answers not-implemented, and a
     * handler's exception answers the error Flutter sends for it.
     */
    public void call(String channel, MethodCall call, MethodChannel.Result reply) {
        Object handler = handlers.get(channel);
        if (!(handler instanceof MethodChannel.MethodCallHandler)) {
            reply.notImplemented();
            return;
        }
        try {
            ((MethodChannel.MethodCallHandler) handler).onMethodCall(call, reply);
        } catch (Exception e) {
            reply.error("error", e.getMessage(), null);
        }
    }
}
