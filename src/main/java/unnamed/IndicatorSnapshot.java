package unnamed;

/** An indicator as it is now: whether it shows, and its size in pixels. */
public final class IndicatorSnapshot {
    public final boolean visible;
    public final float spacing;

    public IndicatorSnapshot(boolean visible, float spacing) {
        this.visible = visible;
        this.spacing = spacing;
    }

    public float spacing() {
        return this.spacing;
    }
}
