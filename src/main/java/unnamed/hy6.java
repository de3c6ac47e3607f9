package unnamed;

/** A box's measure policy. */
public final class hy6 {
    public final um0 alignment;

    public hy6(um0 alignment) {
        this.alignment = alignment;
    }
}
