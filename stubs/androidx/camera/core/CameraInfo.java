// Stand-in for CameraX's CameraInfo (its camera-state LiveData).
package androidx.camera.core;

import androidx.lifecycle.Observer;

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
        public void j(Observer observer) {
        }
    }
}
