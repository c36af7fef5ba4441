// Stand-in for the Flutter in_app_purchase plugin's pigeon reply on a message channel.
package pigeon;

public final class ChannelReply {
    public final Object reply;
    public final String channelName;
    public final int kind;

    public ChannelReply(Object reply, String channelName, int kind) {
        this.reply = reply;
        this.channelName = channelName;
        this.kind = kind;
    }
}
