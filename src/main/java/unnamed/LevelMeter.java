package unnamed;

/** The level of a recording so far: the root mean square of its samples, each in [-1, 1). */
public final class LevelMeter {
    public double sumSquares;
    public long sampleCount;

    public final double rms() {
        return this.sampleCount == 0 ? 0.0d : Math.sqrt(this.sumSquares / this.sampleCount);
    }
}
