package channel;

public class ChannelHandler {
}
