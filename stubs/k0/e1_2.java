// Stand-in for CameraX core's image output config (rotation and resolution options).
package k0;

public interface e1_2 {
    Object n = new Object();
    Object o = new Object();
    Object q = new Object();

    int E(int defaultRotation);

    Object g(Object option, Object defaultValue);
}
