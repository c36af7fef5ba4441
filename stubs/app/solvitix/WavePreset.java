package app.solvitix;

public class WavePreset {
}
