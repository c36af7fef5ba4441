/*
 * Tests the session adapter's state cell, read through getTarget. startCreating moves it to
 * CREATING and markCreated to CREATED; once it is created, calling either step again fails with a
 * NullPointerException.
 */
package camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import atomics.AtomicCell;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import org.junit.Test;

import session.SessionSpec;
import session.SessionState;

/** A session adapter moves from pending to creating to created, and only in that order. */
public final class TaggedAdapterTest {
    /**
     * A continuation with the empty context whose resumeWith does nothing, passed to
     * startCreating.
     */
    private static final Continuation<Object> NOW = new Continuation<Object>() {
        @Override
        public CoroutineContext getContext() {
            return EmptyCoroutineContext.INSTANCE;
        }

        @Override
        public void resumeWith(Object result) {
        }
    };

    @Test
    public void sessionStateGoesPendingCreatingCreatedAndRejectsOtherOrders() {
        TaggedAdapter session = new TaggedAdapter(new SessionSpec());
        // The adapter's target is the atomic cell that holds its session state.
        AtomicCell state = (AtomicCell) session.getTarget();
        session.startCreating(NOW);
        assertEquals(SessionState.CREATING, state.get());
        session.markCreated();
        assertEquals(SessionState.CREATED, state.get());
        // Neither step may run again after CREATED.
        assertThrows(NullPointerException.class, () -> session.startCreating(NOW));
        assertThrows(NullPointerException.class, session::markCreated);
    }
}
