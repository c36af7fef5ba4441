package app.solvitix;

public class LayerPreset {
}
