package effects;

public class SurfaceProcessor {
}
