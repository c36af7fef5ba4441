package dualeffects;

public class DualGlRenderer {
}
