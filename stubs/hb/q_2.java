// Stand-in for Flutter's MethodChannel (shrunk name).
package hb;

import app.channels.CommandChannel;
import app.channels.MessageBus;
import app.channels.ReplyListener;

public final class q_2 extends CommandChannel {
    public q_2(MessageBus messenger, String name) {
        super(messenger, name);
    }

    /** invokeMethod. */
    public void a(String method, Object arguments, ReplyListener reply) {
        invoke(method, arguments, reply);
    }
}
