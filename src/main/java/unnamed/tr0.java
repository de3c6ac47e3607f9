package unnamed;

/** A border: its color and width. */
public final class tr0 {
    public final long color;
    public final float width;

    public tr0(long color, float width) {
        this.color = color;
        this.width = width;
    }
}
