// Stand-in for AndroidX arch's Function (as used by CameraX's future transforms).
package functions;

public interface ResultFunction {
    Object apply(Object input);
}
