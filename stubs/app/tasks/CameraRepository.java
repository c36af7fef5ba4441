// Stand-in for CameraX's CameraRepository.
package app.tasks;

import android.content.Context;

import camera.CameraRuntime;

import java.util.HashMap;
import java.util.Map;

public class CameraRepository {
    public final Object lock = new Object();
    public Map cameraMap = new HashMap();

    public void initialize(CameraRuntime runtime, Context context) {
    }
}
