// Stand-in for CameraX's SurfaceOutput and SurfaceOutput.Event.
package androidx.camera.core;

import android.view.Surface;

import androidx.core.util.Consumer;

import java.util.concurrent.Executor;

/**
 * getSurface gives null, unlike CameraX.
 */
public class SurfaceOutput {
    public Surface getSurface(Executor executor, Consumer listener) {
        return null;
    }

    public static class Event {
        public Event(SurfaceOutput surfaceOutput) {
        }
    }
}
