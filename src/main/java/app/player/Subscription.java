/*
 * Registers itself as a stream handler on a named channel and can later cancel the active
 * subscription, detaching that channel's handler.
 */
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

    public final void cancel() {
        SubscriptionState current = handle;
        if (current != null) {
            PayloadHolder payloadHolder = current.owner;
            // getAndSet lets the detach happen at most once. It also happens only while this state
            // is still the one stored in the owner's AtomicReference, so a stale handle leaves the
            // channel alone.
            if (!current.done.getAndSet(true) && ((AtomicReference<SubscriptionState>) payloadHolder.extra).get() == current) {
                PayloadHolder channelHolder = (PayloadHolder) payloadHolder.state;
                ((DartExecutor) channelHolder.payload).setHandler((String) channelHolder.extra, null);
            }
        }
    }
}
