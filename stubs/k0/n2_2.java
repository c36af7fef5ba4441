// Stand-in for CameraX core's use-case config builder.
package k0;

public interface n2_2 {
    Object g();
}
