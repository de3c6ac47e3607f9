package unnamed;

/** An arrangement: spacing, whether it is relative to the layout direction, and its alignment. */
public final class SpacedAligned {
    public SpacedAligned(float spacing, boolean rtlAware, mx0 alignment) {
    }
}
