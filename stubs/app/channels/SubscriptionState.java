// Stand-in for Flutter's event sink of an open event stream.
package app.channels;

import androidx.lifecycle.PayloadHolder;

import java.util.concurrent.atomic.AtomicBoolean;

public class SubscriptionState implements io.flutter.plugin.common.EventChannel.EventSink {
    public final PayloadHolder owner;
    public final AtomicBoolean done = new AtomicBoolean(false);

    public SubscriptionState(PayloadHolder owner) {
        this.owner = owner;
    }

    /**
     * Empty; Flutter's sink sends the event unless the stream has ended.
     */
    public void success(Object event) {
    }

    public void error(String code, String message, Object details) {
    }
}
