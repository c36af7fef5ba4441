// Stand-in for a CameraX core class whose field m a callback returns.
package e0;

public class x_2 {
    public Object m;
}
