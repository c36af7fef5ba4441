package app.solvitix;

/** One ridge layer of the horizon chart, listed back to front in LayoutMath.presets. */
public final class LayerPreset {
    /** Height of the ridge's base above the horizon line, in design units. */
    public final double baseOffset;

    public final double amplitude;

    /** Scales the minute passed to LayoutMath.wave, so larger values give narrower hills. */
    public final double frequency;

    public final double phase;

    /** 0 for the farthest, palest ridge up to 1 for the nearest, darkest one. */
    public final double shade;

    public LayerPreset(double baseOffset, double amplitude, double frequency, double phase, double shade) {
        this.baseOffset = baseOffset;
        this.amplitude = amplitude;
        this.frequency = frequency;
        this.phase = phase;
        this.shade = shade;
    }
}
