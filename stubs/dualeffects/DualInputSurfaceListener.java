package dualeffects;

public class DualInputSurfaceListener {
}
