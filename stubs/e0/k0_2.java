// Stand-in for CameraX core's use-case config builders (several merged, picked by X).
package e0;

public class k0_2 implements k0.n2_2 {
    public int X;
    public k0.j1_2 Y;

    @Override
    public Object g() {
        return null;
    }
}
