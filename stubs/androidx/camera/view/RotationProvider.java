// Stand-in for CameraX view's RotationProvider.
package androidx.camera.view;

import android.view.OrientationEventListener;

import java.util.HashMap;

/**
 * Has no listener methods, unlike CameraX.
 */
public class RotationProvider {
    public final Object lock = new Object();
    public OrientationEventListener listener;
    public final HashMap observers = new HashMap();
    public int lastRotation;
}
