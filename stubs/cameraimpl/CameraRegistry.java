// Stand-in for CameraX's CameraRepository.
package cameraimpl;

import java.util.HashMap;
import java.util.HashSet;

import listenable.FutureResult;

public class CameraRegistry {
    public final Object lock = new Object();
    public final HashMap cameras = new HashMap();
    public final HashSet releasing = new HashSet();
    public FutureResult shutdownFuture;
}
