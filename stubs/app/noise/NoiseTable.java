package app.noise;

public class NoiseTable {
}
