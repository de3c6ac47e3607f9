package unnamed;

/** A row's measure policy. */
public final class RowMeasurePolicy {
    public RowMeasurePolicy(SpacedAligned arrangement, Object alignment) {
    }
}
