package messaging;

public class ChannelClient {
}
