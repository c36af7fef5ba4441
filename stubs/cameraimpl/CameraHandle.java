// Stand-in for CameraX's CameraInternal.
package cameraimpl;

import listenable.FutureResult;

public class CameraHandle {
    public FutureResult release() {
        return null;
    }
}
