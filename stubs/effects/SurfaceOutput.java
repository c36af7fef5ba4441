// Stand-in for CameraX's SurfaceOutput.
package effects;

import android.view.Surface;

import androidx.core.util.Consumer;

import java.util.concurrent.Executor;

public class SurfaceOutput {
    public Surface getSurface(Executor executor, Consumer listener) {
        return null;
    }
}
