// Stand-in for Flutter's EventChannel.EventSink under a plugin's name.
package channel;

public interface SubscriptionState extends hb.g_2 {
}
