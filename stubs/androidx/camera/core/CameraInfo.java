// Stand-in for CameraX's CameraInfo (its camera-state LiveData).
package androidx.camera.core;

import androidx.lifecycle.d0_2;

public class CameraInfo {
    public StateData getStateData() {
        return null;
    }

    /** Stand-in for AndroidX lifecycle's LiveData of the camera state. */
    public static class StateData {
        /** observeForever */
        public void f(Object observer) {
        }

        /** removeObserver */
        public void j(d0_2 observer) {
        }
    }
}
