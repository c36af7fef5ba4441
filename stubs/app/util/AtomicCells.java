// Stand-in for Kotlin atomicfu's atomic() factory.
package app.util;

import atomics.AtomicCell;

public final class AtomicCells {
    private AtomicCells() {
    }

    public static AtomicCell of(Object initial) {
        return new AtomicCell(initial);
    }
}
