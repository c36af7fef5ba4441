// Stand-in for Flutter's MethodChannel.
package app.channels;

public class CommandChannel {
    public final MessageBus messenger;
    public final String name;

    public CommandChannel(MessageBus messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    /** Registers the handler under the channel's name; null removes it. */
    public void setHandler(hb.o_2 handler) {
        messenger.setHandler(name, handler);
    }

    /** A call to Dart: recorded on the messenger, where the Dart side reads it; Dart never replies. */
    public void invoke(String method, Object arguments, ReplyListener reply) {
        messenger.toDart.add(new kotlin.Pair(name, new hb.n(method, arguments)));
    }
}
