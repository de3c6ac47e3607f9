package unnamed;

/* A bundled library class, missing from the decompiled code: the plainest class with the members the code calls. A box's measure policy: its alignment, and whether children take its minimum constraints. */
public final class LayoutPolicy {
    public final BoxAlignment alignment;
    public final boolean propagateMinConstraints;

    public LayoutPolicy(BoxAlignment alignment, boolean propagateMinConstraints) {
        this.alignment = alignment;
        this.propagateMinConstraints = propagateMinConstraints;
    }
}
