// Stand-in for CameraX's CameraInternal.
package androidx.camera.core.impl;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * release gives null here.
 */
public class CameraInternal {
    public ListenableFuture release() {
        return null;
    }

    public Object getCameraInfoInternal() {
        return null;
    }
}
