package unnamed;

/** A box's measure policy. */
public final class BoxMeasurePolicy {
    public BoxMeasurePolicy(BiasAlignment alignment) {
    }
}
