package unnamed;

import java.util.Map;

/** The positions that a drag settles at, by value; equal when they hold the same anchors. */
public final class AnchorSet {
    public final Map<Object, Float> anchors;

    public AnchorSet(Map<Object, Float> anchors) {
        this.anchors = anchors;
    }

    /** The value's position, NaN when it has none. */
    public float positionOf(Object value) {
        Float position = this.anchors.get(value);
        return position == null ? Float.NaN : position;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AnchorSet && this.anchors.equals(((AnchorSet) other).anchors);
    }

    @Override
    public int hashCode() {
        return this.anchors.hashCode();
    }
}
