// Stand-in for CameraX's transformation-info delivery lambda (picked by mode).
package camera;

public class TransformationDispatch implements Runnable {
    public TransformationDispatch(Object listener, TransformationInfo info, int mode) {
    }

    @Override
    public void run() {
    }
}
