// Stand-in for CameraX's SurfaceOutput and SurfaceOutput.Event.
package androidx.camera.core;

import android.view.Surface;

import coreutil.Receiver;

import java.util.concurrent.Executor;

public class SurfaceOutput {
    public Surface getSurface(Executor executor, Receiver listener) {
        return null;
    }

    public static class Event {
        public Event(SurfaceOutput surfaceOutput) {
        }
    }
}
