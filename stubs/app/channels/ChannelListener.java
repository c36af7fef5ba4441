package app.channels;

public class ChannelListener {
}
