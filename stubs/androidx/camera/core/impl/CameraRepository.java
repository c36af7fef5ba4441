// Stand-in for CameraX's CameraRepository.
package androidx.camera.core.impl;

import android.content.Context;

import camera.CameraRuntime;

import java.util.HashMap;
import java.util.HashSet;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * initialize does nothing; CameraX fills cameras from the runtime.
 */
public class CameraRepository {
    public final Object lock = new Object();
    public final HashMap cameras = new HashMap();
    public final HashSet releasing = new HashSet();
    public ListenableFuture shutdownFuture;

    public void initialize(CameraRuntime runtime, Context context) {
    }
}
