// Stand-in for Flutter's cancellable event-stream subscription.
package app.channels;

public interface ChannelListener {
    void cancel();
}
