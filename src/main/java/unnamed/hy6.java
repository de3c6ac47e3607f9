package unnamed;

/** A box's measure policy. */
public final class hy6 {
    public hy6(um0 alignment) {
    }
}
