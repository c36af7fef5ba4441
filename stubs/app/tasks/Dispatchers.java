// Stand-in for CameraX's LifecycleCameraRepository (holders by camera key).
package app.tasks;

import java.util.HashMap;

public class Dispatchers {
    public final Object lock = new Object();
    public final HashMap<CameraKey, CameraHolder> holders = new HashMap<>();

    public void closeHolder(CameraHolder holder) {
    }
}
