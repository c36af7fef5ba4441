package app.channels;

public class SubscriptionState {
}
