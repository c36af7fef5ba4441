/*
 * Runnable that gives target a new empty HashMap when run; kinds 0, 1 and any other take the same
 * path, so kind has no effect on what is passed.
 */
package app.player;

import app.callbacks.MapConsumer;

import java.util.HashMap;

public final class MapRunnable implements Runnable {
    public final int kind;
    public final MapConsumer target;

    public MapRunnable(MapConsumer target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0 -> target.accept(new HashMap<String, Object>());
            case 1 -> target.accept(new HashMap<String, Object>());
            default -> target.accept(new HashMap<String, Object>());
        }
    }
}
