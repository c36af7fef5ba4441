package camera;

public class SurfaceRequest {
}
