// Stand-in for CameraX's DeferrableSurface.
package androidx.camera.core.impl;

import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * close does nothing here; CameraX marks the surface closed.
 */
public class DeferrableSurface {
    public static final AtomicInteger usedCount = new AtomicInteger();
    public static final AtomicInteger totalCount = new AtomicInteger();

    public Class ownerClass;
    public final Object lock = new Object();
    public Future terminationFuture;
    public boolean closed;
    public int useCount;

    public void logCounts(int used, int total, String message) {
    }

    public void close() {
    }
}
