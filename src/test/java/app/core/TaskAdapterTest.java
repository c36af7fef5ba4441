/*
 * Checks that when the constructor given to TaskAdapter throws, create fails with a
 * RuntimeException whose cause carries that constructor's message.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

/** The no-argument constructor path of the adapter. */
public final class TaskAdapterTest {
    /**
     * A class whose public no-argument constructor always throws, so every creation through it
     * fails.
     */
    public static final class Broken {
        public Broken() {
            throw new IllegalStateException("broken");
        }
    }

    @Test
    public void aConstructorThatThrowsFailsTheCreationWithItsCause() throws Exception {
        TaskAdapter adapter = new TaskAdapter(5, Broken.class.getDeclaredConstructor());
        RuntimeException e = assertThrows(RuntimeException.class, adapter::create);
        assertEquals("broken", e.getCause().getMessage());
    }
}
