package channel;

public class SubscriptionState {
}
