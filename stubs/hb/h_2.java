// Stand-in for Flutter's event sink (shrunk name).
package hb;

public final class h_2 extends app.channels.SubscriptionState {
    public h_2(androidx.lifecycle.PayloadHolder owner) {
        super(owner);
    }
}
