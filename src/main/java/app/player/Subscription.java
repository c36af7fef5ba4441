package app.player;

import androidx.lifecycle.PayloadHolder;

import app.channels.ChannelListener;
import io.flutter.embedding.engine.dart.DartExecutor;
import app.channels.SubscriptionState;

import app.handlers.CallbackAdapter;

import java.util.concurrent.atomic.AtomicReference;

public final class Subscription implements ChannelListener {
    public SubscriptionState handle;

    public Subscription(DartExecutor channel, String method) {
        new PayloadHolder(channel, method).setStreamHandler(new CallbackAdapter(6, this));
    }

    /**
     * Does nothing without a handle. getAndSet lets only the first cancel act, and the handler is
     * cleared only while this handle is still the current one. A newer subscription's handler is
     * left in place.
     */
    public final void cancel() {
        SubscriptionState handle1 = handle;
        if (handle1 != null) {
            PayloadHolder payloadHolder = handle1.owner;
            if (!handle1.done.getAndSet(true) && ((AtomicReference<SubscriptionState>) payloadHolder.extra).get() == handle1) {
                PayloadHolder payloadHolder2 = (PayloadHolder) payloadHolder.state;
                ((DartExecutor) payloadHolder2.payload).setHandler((String) payloadHolder2.extra, null);
            }
        }
    }
}
