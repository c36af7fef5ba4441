// Stand-in for a Flutter plugin's channel handler holding its Dart client.
package channel;

import messaging.ChannelClient;

public class ChannelHandler {
    public ChannelClient client;
}
