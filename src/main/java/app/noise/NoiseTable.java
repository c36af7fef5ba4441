package app.noise;

/**
 * Noise for the horizon chart's decorations. Each key always gives the same value, so a star or
 * cloud keyed by time stays in place from one draw to the next instead of jumping on every
 * refresh.
 */
public final class NoiseTable {

    /** A value in [0, 1) that depends only on key. */
    public final Double valueAt(long key) {
        // The splitmix64 finaliser: neighbouring keys give unrelated values, which a seeded
        // java.util.Random would not for its first draw.
        long z = (key + 1L) * 0x9E3779B97F4A7C15L;
        z = (z ^ (z >>> 30)) * 0xBF58476D1CE4E5B9L;
        z = (z ^ (z >>> 27)) * 0x94D049BB133111EBL;
        z ^= z >>> 31;
        // The top 53 bits fill a double's mantissa exactly, so the result is below 1.
        return Double.valueOf((z >>> 11) * 0x1.0p-53);
    }
}
