// Stand-in for CameraX's rotation provider.
package camera;

import android.view.OrientationEventListener;

import java.util.HashMap;

public class OrientationTracker {
    public final Object lock = new Object();
    public OrientationEventListener listener;
    public final HashMap observers = new HashMap();
    public int lastRotation;
}
