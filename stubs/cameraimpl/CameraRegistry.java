// Stand-in for CameraX's CameraRepository.
package cameraimpl;

import java.util.HashMap;
import java.util.HashSet;

import com.google.common.util.concurrent.ListenableFuture;

public class CameraRegistry {
    public final Object lock = new Object();
    public final HashMap cameras = new HashMap();
    public final HashSet releasing = new HashSet();
    public ListenableFuture shutdownFuture;
}
