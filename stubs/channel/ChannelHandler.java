// Stand-in for a Flutter plugin's channel handler holding its Dart client.
package channel;

import io.flutter.plugin.common.MethodChannel;

public class ChannelHandler {
    public MethodChannel client;
}
