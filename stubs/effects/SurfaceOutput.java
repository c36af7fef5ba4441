package effects;

public class SurfaceOutput {
}
