package unnamed;

/** A color filter that tints with a packed color under a blend mode (5: source in). */
public final class TintFilter {
    public final long color;
    public final int blendMode;

    public TintFilter(long color, int blendMode) {
        this.color = color;
        this.blendMode = blendMode;
    }
}
