// Stand-in for CameraX's SurfaceRequest, SurfaceRequest.Result and SurfaceRequest.TransformationInfo.
package androidx.camera.core;

import android.util.Size;
import android.view.Surface;

import androidx.core.util.Consumer;

import java.util.concurrent.Executor;

/**
 * provideSurface does nothing; CameraX delivers the surface, then a Result.
 */
public class SurfaceRequest {
    public final Object lock = new Object();
    public Size resolution;
    public boolean primary;
    public Object transformationListener;
    public Executor transformationExecutor;
    public TransformationInfo transformationInfo;

    public void provideSurface(Surface surface, Executor executor, Consumer resultListener) {
    }

    public static class Result {
    }

    public static class TransformationInfo {
    }
}
