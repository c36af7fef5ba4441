package dualeffects;

public class DualSurfaceProcessor {
}
