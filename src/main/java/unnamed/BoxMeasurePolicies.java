/*
 * Wraps the alignment in a new BoxMeasurePolicy on each call.
 */
package unnamed;

public final class BoxMeasurePolicies {
    public static BoxMeasurePolicy d(BiasAlignment alignment, boolean propagateMinConstraints) {
        return new BoxMeasurePolicy(alignment);
    }
}
