// Stand-in for Kotlin atomicfu's AtomicRef.
package atomics;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicCell extends AtomicReference<Object> {
    public AtomicCell(Object initial) {
        super(initial);
    }
}
