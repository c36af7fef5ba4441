// Stand-in for CameraX's SurfaceOutput.
package effects;

import android.view.Surface;

import coreutil.Receiver;

import java.util.concurrent.Executor;

public class SurfaceOutput {
    public Surface getSurface(Executor executor, Receiver listener) {
        return null;
    }
}
