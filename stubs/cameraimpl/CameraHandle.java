// Stand-in for CameraX's CameraInternal.
package cameraimpl;

import com.google.common.util.concurrent.ListenableFuture;

public class CameraHandle {
    public ListenableFuture release() {
        return null;
    }
}
