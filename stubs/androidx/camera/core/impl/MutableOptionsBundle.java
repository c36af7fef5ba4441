// Stand-in for CameraX core's MutableOptionsBundle.
package androidx.camera.core.impl;

public class MutableOptionsBundle {
    public void insertOption(Object option, Object value) {
    }
}
