// Stand-in for androidx.concurrent's CallbackToFutureAdapter.
package androidx.concurrent.futures;

import com.google.common.util.concurrent.ListenableFuture;

import lambdas.DeferredAction;

public class CallbackToFutureAdapter {
    public static ListenableFuture getFuture(DeferredAction resolver) {
        return null;
    }

    // Stand-in for androidx.concurrent's CallbackToFutureAdapter.Completer.
    public static class Completer {
        // The cancellation future; listeners added to it run when the future is cancelled.
        public d1.g_2 cancellationFuture;

        /** Completes with a value. */
        public boolean set(Object value) {
            return false;
        }

        /** Completes as cancelled. */
        public boolean setCancelled() {
            return false;
        }

        /** Completes with a failure. */
        public boolean setException(Throwable error) {
            return false;
        }
    }

    // Stand-in for androidx.concurrent's CallbackToFutureAdapter.Resolver.
    public interface Resolver {
        Object attachCompleter(Completer completer);
    }
}
