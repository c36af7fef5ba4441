package camera;

public class SurfaceResult {
}
