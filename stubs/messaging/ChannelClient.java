// Stand-in for Flutter's MethodChannel under a plugin's name.
package messaging;

import app.channels.CommandChannel;
import app.channels.MessageBus;

public class ChannelClient extends CommandChannel {
    public ChannelClient(MessageBus messenger, String name) {
        super(messenger, name);
    }
}
