package producer

import kotlin.coroutines.resume
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Suspends until the channel of this producer is closed, then runs [block].
 * Must be called from the producer's own coroutine.
 */
suspend fun ProducerScope<*>.awaitClose(block: () -> Unit) {
    // The caller's Job must be this scope itself, so a call from any other coroutine fails here.
    check(currentCoroutineContext()[Job] === this) { "awaitClose() can only be invoked from the producer context" }
    try {
        suspendCancellableCoroutine<Unit> { cont ->
            invokeOnClose { cont.resume(Unit) }
        }
    } finally {
        // This runs on close and also on cancellation, because the wait can be cancelled.
        block()
    }
}
