// Stand-in for CameraX's CameraInternal.
package androidx.camera.core.impl;

import listenable.FutureResult;

public class CameraInternal {
    public FutureResult release() {
        return null;
    }

    public Object getCameraInfoInternal() {
        return null;
    }
}
