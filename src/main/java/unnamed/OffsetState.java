package unnamed;

/** The offset of a toggle's thumb. */
public final class OffsetState {
    public float offset;
}
