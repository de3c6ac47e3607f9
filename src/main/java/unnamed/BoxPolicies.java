package unnamed;

/** A box's measure policy for an alignment (measuring itself is Compose's layout engine, not rebuilt). */
public final class BoxPolicies {
    public static LayoutPolicy policyFor(BoxAlignment alignment, boolean propagateMinConstraints) {
        return new LayoutPolicy(alignment, propagateMinConstraints);
    }
}
