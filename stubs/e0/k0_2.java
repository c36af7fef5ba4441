// Stand-in for CameraX core's use-case config builders (several merged, picked by X).
package e0;

public class k0_2 implements androidx.camera.core.impl.UseCaseConfig.Builder {
    public int X;
    public androidx.camera.core.impl.MutableOptionsBundle mMutableConfig;

    @Override
    public Object getUseCaseConfig() {
        return null;
    }
}
