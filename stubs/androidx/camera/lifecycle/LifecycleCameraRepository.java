// Stand-in for CameraX's LifecycleCameraRepository (holders by camera key).
package androidx.camera.lifecycle;

import app.tasks.CameraKey;

import java.util.HashMap;

public class LifecycleCameraRepository {
    public final Object lock = new Object();
    public final HashMap<CameraKey, LifecycleCamera> holders = new HashMap<>();

    public void closeHolder(LifecycleCamera holder) {
    }
}
