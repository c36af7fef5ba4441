// Stand-in for CameraX's ImageReaderProxy and ImageReaderProxy.OnImageAvailableListener.
package androidx.camera.core.impl;

public class ImageReaderProxy {
    public interface OnImageAvailableListener {
        void onImageAvailable(ImageReaderProxy source);
    }
}
