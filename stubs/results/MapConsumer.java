// Stand-in for Flutter's MethodChannel.Result under a plugin's name.
package results;

public interface MapConsumer extends app.channels.ReplyListener {
}
