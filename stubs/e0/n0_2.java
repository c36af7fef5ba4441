// Stand-in for CameraX core's UseCase (configs, bound camera, config merge, state notice).
package e0;

public class n0_2 {
    public Object e;
    public Object f;
    public Object h;
    public Object j;

    public k0.n2_2 l(Object config) {
        return null;
    }

    public k0.e0_2 d() {
        return null;
    }

    public Object o(Object cameraInfo, Object extendedConfig, Object defaultConfig) {
        return null;
    }

    public void I() {
    }
}
